package crash.context;

import app.monitor.core.AppConfig;
import app.monitor.core.CrashType;
import app.monitor.core.collect.ActivityReportHelper;
import app.response.CrashReport;
import app.response.CrashReportExtras;

import android.content.Context;

class JavaCrashCollector extends BaseCrashCollector {

	JavaCrashCollector(Context context, ActivityTracker activityTracker,
					   BatteryMonitor batteryMonitor) {
		super(CrashType.JAVA, context, activityTracker, batteryMonitor);
	}

	@Override
	public CrashReport fillReport(CrashReport report) {
		report = super.fillReport(report);
		CrashReportExtras extras = CrashReportExtras.create(context);
		extras.setAppId(AppConfig.getAppInfo().getAppId());
		extras.setDeviceId(AppConfig.getDeviceInfo().getDeviceId());
		extras.setProcessName(appConfig.getProcessName());
		report.setExtras(extras);
		ActivityReportHelper.fillActivities(report, extras, activityTracker);
		return report;
	}
}
