// Stand-in for the ad SDK's plugin context wrapper (the SDK is not served): a plain wrapper.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public class xj_2 extends ContextWrapper {

    public xj_2(Context base) {
        super(base);
    }
}
