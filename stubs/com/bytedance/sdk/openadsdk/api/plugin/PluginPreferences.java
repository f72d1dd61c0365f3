// Stand-in for the ad SDK's plugin-safe preferences lookup (the SDK is not served).
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

public class PluginPreferences {

    public static SharedPreferences get(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
