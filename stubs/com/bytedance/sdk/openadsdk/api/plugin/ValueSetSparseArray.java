// Stand-in for the ad SDK's SparseArray view of a plugin value set (old plugins, not served):
// holds the set's keys with their values as objectValue reads them.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class ValueSetSparseArray<T> extends SparseArray<T> {

    public ValueSetSparseArray(PluginValueSet values) {
        for (Integer key : values.keys()) {
            put(key, (T) values.objectValue(key, Object.class));
        }
    }
}
