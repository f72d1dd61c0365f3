/*
 * Holds the shared monitoring state: custom key-value parameters, header providers per crash type,
 * four listener lists and one crash callback. The same callback object is returned both as a
 * callback and as an interceptor. The mutators are package-private, so outside code reads this
 * state while changes go through classes in this package.
 */
package app.monitor.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MonitorConfig {
    private Map<CrashType, List<HeaderProvider>> headerProviders = new HashMap<>();
    private Map<String, String> customParams = new HashMap<>();
    /**
     * Copy-on-write lists give iterators a snapshot, so listeners can be added while another
     * thread is iterating.
     */
    private final List<Object> eventListeners = new CopyOnWriteArrayList<>();
    private final List<Object> activityListeners = new CopyOnWriteArrayList<>();
    private final List<Object> crashListeners = new CopyOnWriteArrayList<>();
    private final List<Object> reportListeners = new CopyOnWriteArrayList<>();
    private CrashCallback crashCallback = null;

    public MonitorConfig() {
    }

    @NonNull
    public List<Object> getReportListeners() {
        return reportListeners;
    }

    @NonNull
    public List<Object> getActivityListeners() {
        return activityListeners;
    }

    @Nullable
    public CrashCallback getCrashCallback() {
        return crashCallback;
    }

    /**
     * Returns the same object as getCrashCallback, seen through the interceptor interface; it is
     * null until a callback is set.
     */
    @Nullable
    public CrashInterceptor getCrashInterceptor() {
        return crashCallback;
    }

    /**
     * Told of each Java crash; event listeners are added here.
     */
    @NonNull
    public List<Object> getCollectors() {
        return crashListeners;
    }

    /**
     * Set by the app through addCustomParams("device_id", ...).
     */
    public String getDeviceId() {
        return customParams.get("device_id");
    }

    public Map<String, String> getCustomParams() {
        return customParams;
    }

    @Nullable
    public List<HeaderProvider> getHeaders(CrashType type) {
        // Returns null when no providers are mapped to the type.
        return headerProviders.get(type);
    }

    void addCustomParams(Map<? extends String, ? extends String> params) {
        // Merges entries; a key that already exists takes the new value.
        customParams.putAll(params);
    }

    void setCrashCallback(CrashCallback callback) {
        this.crashCallback = callback;
    }
}
