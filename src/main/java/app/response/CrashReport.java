/*
 * Builds a report as one JSONObject. create fills in the crash time, thread name and stack trace,
 * and later calls add the header extras and custom string pairs.
 */
package app.response;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One report as posted: the crash data plus the "header" extras and "custom" key/values.
 */
public class CrashReport {

    private final JSONObject json = new JSONObject();

    public static CrashReport create(long time, Context context, Thread thread, Throwable throwable) {
        CrashReport report = new CrashReport();
        report.put("crash_time", time);
        report.put("crash_thread", thread.getName());
        report.put("data", Log.getStackTraceString(throwable));
        return report;
    }

    /**
     * JSON errors, such as a NaN double, are dropped silently, so a failed put just leaves the key
     * unset.
     */
    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignore) {
        }
    }

    public JSONObject getJson() {
        return json;
    }

    public void setExtras(CrashReportExtras extras) {
        put("header", extras.getJson());
    }

    public void addCustomData(String key, String value) {
        // The custom object is made on first use and reused after that; a custom value that isn't
        // an object gets replaced.
        JSONObject custom = json.optJSONObject("custom");
        if (custom == null) {
            custom = new JSONObject();
            put("custom", custom);
        }
        try {
            custom.put(key, value);
        } catch (JSONException ignore) {
        }
    }
}
