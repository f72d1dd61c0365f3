/*
 * Copies the tracker's activity trace JSON, recent tasks and foreground flag into three report
 * keys; the extras argument is not read.
 */
package app.monitor.core.collect;

import app.response.CrashReport;
import app.response.CrashReportExtras;
import crash.context.ActivityTracker;

public final class ActivityReportHelper {

    public static void fillActivities(CrashReport report, CrashReportExtras extras, ActivityTracker tracker) {
        report.put("activity_trace", tracker.toJson());
        report.put("running_tasks", tracker.getRecentTasks());
        report.put("is_foreground", tracker.isForeground());
    }
}
