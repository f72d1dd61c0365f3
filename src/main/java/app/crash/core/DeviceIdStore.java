/*
 * Stores a device ID in private preferences and reads it back when the monitor config has none.
 * getDeviceId prefers the config value, treating empty or "0" as absent, and returns "0" when
 * preferences hold nothing either.
 */
package app.crash.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.monitor.core.AppConfig;

import com.bytedance.sdk.openadsdk.api.plugin.PluginPreferences;

public final class DeviceIdStore {

    private SharedPreferences prefs;

    public DeviceIdStore(Context context) {
        prefs = PluginPreferences.get(context, "npth", Context.MODE_PRIVATE);
    }

    public String getDeviceId() {
        String did = AppConfig.getMonitorConfig().getDeviceId();
        if (TextUtils.isEmpty(did) || "0".equals(did)) {
            did = prefs.getString("device_id", "0");
        }
        return did;
    }

    public void setDeviceId(String id) {
        prefs.edit().putString("device_id", id).apply();
    }

    public void onDeviceIdReady(String id) {
        setDeviceId(id);
    }

}
