// Stand-in for the ad SDK's logger (the SDK is not served): writes to the Android log.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class Logger {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(Throwable t) {
        Log.w("Logger", t);
    }
}
