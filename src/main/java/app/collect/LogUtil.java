/*
 * Static helpers that send debug, warning and error messages or throwables to the Android log
 * under one fixed tag.
 */
package app.collect;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "npth";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(Throwable e) {
        Log.d(TAG, "", e);
    }

    public static void warn(Throwable e) {
        Log.w(TAG, e);
    }

    public static void error(Throwable e) {
        Log.e(TAG, "", e);
    }
}
