package app.monitor.core;

import app.crash.core.DeviceIdStore;
import app.crash.core.ReportConfig;

import android.content.Context;

/**
 * The monitor's shared state: the host app's params, the monitor settings, the device id and the
 * upload config.
 */
public final class AppConfig {

    private static final MonitorConfig instance = new MonitorConfig();
    private static final ReportConfig state = new ReportConfig();
    private static ReportParams appInfo;
    private static DeviceIdStore deviceInfo;

    static void setParams(Context context, ReportParams params) {
        appInfo = params;
        deviceInfo = new DeviceIdStore(context);
    }

    public static MonitorConfig getInstance() {
        return instance;
    }

    public static ReportParams getAppInfo() {
        return appInfo;
    }

    public static DeviceIdStore getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * The store keeps the id once the device-id wait reports it.
     */
    public static DeviceIdStore getDeviceIdListener() {
        return deviceInfo;
    }

    public static ReportConfig getState() {
        return state;
    }
}
