/*
 * Collects a report's header fields in a JSONObject. create adds the package, OS release and
 * device model, and the setters add the app id, device id and process name, each call replacing
 * that key's earlier value.
 */
package app.response;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The report header: who crashed, on which device and process.
 */
public class CrashReportExtras {

    private final JSONObject json = new JSONObject();

    public static CrashReportExtras create(Context context) {
        CrashReportExtras extras = new CrashReportExtras();
        extras.put("package", context.getPackageName());
        extras.put("os_version", Build.VERSION.RELEASE);
        extras.put("device_model", Build.MODEL);
        return extras;
    }

    public void setAppId(String appId) {
        put("aid", appId);
    }

    public void setDeviceId(String deviceId) {
        put("device_id", deviceId);
    }

    public void setProcessName(String processName) {
        put("process_name", processName);
    }

    /**
     * Package-private so that CrashReport.setExtras can nest this object under header.
     */
    JSONObject getJson() {
        return json;
    }

    /**
     * A JSONException from put is ignored and leaves that field out.
     */
    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignore) {
        }
    }
}
