/*
 * Fills ANR crash reports. After the base collector's filling, it attaches extras with the app id,
 * device id and process name. It then adds the process name as custom data and passes the report,
 * the extras and the shared activity tracker to ActivityReportHelper.
 */
package crash.context;

import app.monitor.core.AppConfig;
import app.monitor.core.CrashType;
import app.monitor.core.collect.ActivityReportHelper;
import app.monitor.core.collect.ProcessNameProvider;
import app.response.CrashReport;
import app.response.CrashReportExtras;

import android.content.Context;

class AnrCrashCollector extends BaseCrashCollector {

	AnrCrashCollector(Context context, ActivityTracker activityTracker,
					  BatteryMonitor batteryMonitor) {
		super(CrashType.ANR, context, activityTracker, batteryMonitor);
	}

	@Override
	public CrashReport fillReport(CrashReport report) {
		// Later steps extend whatever report the base class returns, not necessarily the argument.
		report = super.fillReport(report);
		CrashReportExtras extras = CrashReportExtras.create(context);
		extras.setAppId(AppConfig.getReportParams().getAppId());
		extras.setDeviceId(AppConfig.getDeviceIdStore().getDeviceId());
		extras.setProcessName(appInfoProvider.getProcessName());
		report.setExtras(extras);

		report.addCustomData("process_name", ProcessNameProvider.getProcessName(context));
		ActivityReportHelper.fillActivities(report, extras, activityTracker);

		return report;
	}
}
