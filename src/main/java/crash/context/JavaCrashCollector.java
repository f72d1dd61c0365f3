/*
 * Collector for Java crashes: after the common fields from the base class, it attaches the report
 * header and passes the report, that header and the activity tracker to ActivityReportHelper to
 * add activity data.
 */
package crash.context;

import app.monitor.core.CrashType;
import app.monitor.core.collect.ActivityReportHelper;
import app.response.CrashReport;

import android.content.Context;

class JavaCrashCollector extends BaseCrashCollector {

	JavaCrashCollector(Context context, ActivityTracker activityTracker,
					   BatteryMonitor batteryMonitor) {
		super(CrashType.JAVA, context, activityTracker, batteryMonitor);
	}

	@Override
	public CrashReport fillReport(CrashReport report) {
		report = super.fillReport(report);
		// attachExtras must run before the helper, which receives the extras it creates.
		ActivityReportHelper.fillActivities(report, attachExtras(report), activityTracker);
		return report;
	}
}
