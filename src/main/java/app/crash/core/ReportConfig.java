/*
 * Holds report settings with fixed defaults: enabled, a crash endpoint and a session endpoint, a
 * max size of 512, a batch count of 1, and Wi-Fi-only off. No setters are declared.
 */
package app.crash.core;

/**
 * 上报配置项
 */
public class ReportConfig {
    private boolean enabled = true;
    private String crashUrl = "https://apmplus.volces.com/apm/collect/crash";
    private String sessionUrl = "https://apmplus.volces.com/monitor/collect/c/session";
    private int maxSize = 512;
    private int batchCount = 1;
    private boolean debugMode = false;
    private boolean wifiOnly = false;

    public int getMaxSize() {
        return maxSize;
    }

    public String getCrashUrl() {
        return crashUrl;
    }

    public int getBatchCount() {
        return batchCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getSessionUrl() {
        return sessionUrl;
    }

    public boolean getWifiOnly() {
        return wifiOnly;
    }
}
