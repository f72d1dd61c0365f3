package app.monitor.core;

import app.crash.core.DeviceIdStore;
import app.crash.core.ReportConfig;

import android.content.Context;

/**
 * The monitor's shared state: the host app's params, the monitor settings, the device id and the
 * upload config.
 */
public final class AppConfig {

    private static final MonitorConfig monitorConfig = new MonitorConfig();
    private static final ReportConfig reportConfig = new ReportConfig();
    private static ReportParams reportParams;
    private static DeviceIdStore deviceIdStore;

    static void setParams(Context context, ReportParams params) {
        reportParams = params;
        deviceIdStore = new DeviceIdStore(context);
    }

    public static MonitorConfig getMonitorConfig() {
        return monitorConfig;
    }

    public static ReportParams getReportParams() {
        return reportParams;
    }

    public static DeviceIdStore getDeviceIdStore() {
        return deviceIdStore;
    }

    /**
     * The store keeps the id once the device-id wait reports it.
     */
    public static DeviceIdStore getDeviceIdListener() {
        return deviceIdStore;
    }

    public static ReportConfig getReportConfig() {
        return reportConfig;
    }
}
