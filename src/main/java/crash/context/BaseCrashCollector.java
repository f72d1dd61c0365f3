/*
 * Base for crash collectors: it holds the crash type, context, activity tracker and battery
 * monitor, and builds an AppInfoProvider from the global report params when constructed.
 * fillReport writes the fields common to every report and returns the same object, so subclasses
 * call super.fillReport first and then add their own data. attachExtras builds the report header
 * from AppConfig and the provider and sets it on the report.
 */
package crash.context;

import app.crash.core.AppInfoProvider;
import app.monitor.core.AppConfig;
import app.monitor.core.CrashType;
import app.response.CrashReport;
import app.response.CrashReportExtras;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/**
 * Fills what every report type carries: the type, battery level, app version and custom params.
 */
abstract class BaseCrashCollector {

	protected final CrashType type;

	protected final Context context;

	protected final ActivityTracker activityTracker;

	protected final BatteryMonitor batteryMonitor;

	protected final AppInfoProvider appInfoProvider;

	BaseCrashCollector(CrashType type, Context context, ActivityTracker activityTracker,
					   BatteryMonitor batteryMonitor) {
		this.type = type;
		this.context = context;
		this.activityTracker = activityTracker;
		this.batteryMonitor = batteryMonitor;
		this.appInfoProvider = new AppInfoProvider(context, AppConfig.getReportParams());
	}

	public CrashReport fillReport(CrashReport report) {
		report.put("crash_type", type.getName());
		report.put("battery", batteryMonitor.getBatteryLevel());
		report.put("app_info", new JSONObject(appInfoProvider.getAppInfo()));
		// Custom params are fetched from AppConfig on each call, so a report gets the values
		// current when it is filled; each entry becomes one custom data item.
		for (Map.Entry<String, String> param : AppConfig.getMonitorConfig().getCustomParams().entrySet()) {
			report.addCustomData(param.getKey(), param.getValue());
		}
		return report;
	}

	/**
	 * Attaches the header: app id, device id and process name.
	 */
	protected CrashReportExtras attachExtras(CrashReport report) {
		// Returns the extras as well as setting them, so a subclass can hand the same object to
		// further helpers.
		CrashReportExtras extras = CrashReportExtras.create(context);
		extras.setAppId(AppConfig.getReportParams().getAppId());
		extras.setDeviceId(AppConfig.getDeviceIdStore().getDeviceId());
		extras.setProcessName(appInfoProvider.getProcessName());
		report.setExtras(extras);
		return extras;
	}
}
