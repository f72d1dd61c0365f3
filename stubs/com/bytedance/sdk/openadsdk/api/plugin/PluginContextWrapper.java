// Stand-in for the ad SDK's plugin context wrapper (the SDK is not served): a plain wrapper.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public class PluginContextWrapper extends ContextWrapper {

    public PluginContextWrapper(Context base) {
        super(base);
    }
}
