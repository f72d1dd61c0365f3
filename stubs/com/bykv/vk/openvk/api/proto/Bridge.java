// Stand-in for the ad SDK bridge's call interface (com.bykv.vk.openvk.api.proto, not served).
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int method, ValueSet valueSet, Class<T> componentType);

    ValueSet values();
}
