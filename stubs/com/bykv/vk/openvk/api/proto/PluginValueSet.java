// Stand-in for the ad SDK bridge's plugin-side value set (com.bykv.vk.openvk.api.proto, not served):
// the same reads as ValueSet.
package com.bykv.vk.openvk.api.proto;

public interface PluginValueSet extends ValueSet {
}
