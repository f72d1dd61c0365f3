/*
 * Central entry point that fills crash reports with device and activity context. init creates a
 * single instance owning one ActivityTracker and one BatteryMonitor. assemble picks a
 * per-crash-type collector, built lazily, cached and sharing those two monitors, to fill the
 * report. init must run before getInstance.
 */
package crash.context;

import app.monitor.core.CrashType;
import app.response.CrashReport;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class CrashContextAssembly {

	@SuppressLint("StaticFieldLeak")
	private static volatile CrashContextAssembly instance = null;

	private Context context;

	private ActivityTracker activityTracker;

	private BatteryMonitor batteryMonitor;

	// One collector per crash type, created on first use
	private Map<CrashType, BaseCrashCollector> collectors = new HashMap<>();

	private CrashContextAssembly(@NonNull Context context) {
		this.context = context;
		this.activityTracker = new ActivityTracker(this.context);
		this.batteryMonitor = new BatteryMonitor(this.context);
	}

	/**
	 * Throws IllegalArgumentException when init has not run yet.
	 */
	public static CrashContextAssembly getInstance() {
		if (null == instance) {
			throw new IllegalArgumentException("CrashContextAssembly not init");
		}
		return instance;
	}

	@Nullable
	private BaseCrashCollector getCollector(CrashType crashType) {
		BaseCrashCollector collector = collectors.get(crashType);
		if (null != collector) {
			return collector;
		}
		// Only JAVA, ANR and CUSTOM_JAVA have collectors. Other types yield null, are not cached,
		// and assemble returns their report unchanged.
		switch (crashType) {
			case JAVA:
				collector = new JavaCrashCollector(context, activityTracker, batteryMonitor);
				break;
			case ANR:
				collector = new AnrCrashCollector(context, activityTracker, batteryMonitor);
				break;
			case CUSTOM_JAVA:
				collector = new CustomJavaCrashCollector(context, activityTracker, batteryMonitor);
				break;
			default:
				break;
		}
		if (null != collector) {
			collectors.put(crashType, collector);
		}
		return collector;
	}

	public static void init(Context context) {
		// Only the first call's context is kept; later calls are ignored.
		if (instance == null) {
			instance = new CrashContextAssembly(context);
		}
	}

	public CrashReport assemble(CrashType crashType, CrashReport crashReport) {
		if (null == crashType) {
			return crashReport;
		}
		BaseCrashCollector collector = getCollector(crashType);
		return collector != null ? collector.fillReport(crashReport) : crashReport;
	}
}
