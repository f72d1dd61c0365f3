/*
 * Fills CUSTOM_JAVA crash reports. After the base collector's filling, it attaches extras with the
 * app id, device id and process name. It does not add the activity data or the process-name custom
 * field that the ANR collector adds.
 */
package crash.context;

import app.monitor.core.AppConfig;
import app.monitor.core.CrashType;
import app.response.CrashReport;
import app.response.CrashReportExtras;

import android.content.Context;

@Deprecated
class CustomJavaCrashCollector extends BaseCrashCollector {

	CustomJavaCrashCollector(Context context, ActivityTracker activityTracker,
							 BatteryMonitor batteryMonitor) {
		super(CrashType.CUSTOM_JAVA, context, activityTracker, batteryMonitor);
	}

	@Override
	public CrashReport fillReport(CrashReport report) {
		report = super.fillReport(report);
		CrashReportExtras extras = CrashReportExtras.create(context);
		extras.setAppId(AppConfig.getReportParams().getAppId());
		extras.setDeviceId(AppConfig.getDeviceIdStore().getDeviceId());
		extras.setProcessName(appInfoProvider.getProcessName());
		report.setExtras(extras);
		return report;
	}
}
