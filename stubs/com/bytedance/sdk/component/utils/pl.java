// Stand-in for the ad SDK's logger (the SDK is not served): writes to the Android log.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class pl {

    public static void xj(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void xj(Throwable t) {
        Log.w("pl", t);
    }
}
