// Stand-in for the ad SDK bridge's int-keyed value set (com.bykv.vk.openvk.api.proto, not served).
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

import java.util.Set;

public interface ValueSet {
    void remove(int key);

    int intValue(int key);

    int intValue(int key, int defaultValue);

    boolean booleanValue(int key);

    boolean booleanValue(int key, boolean defaultValue);

    double doubleValue(int key);

    long longValue(int key);

    long longValue(int key, long defaultValue);

    float floatValue(int key);

    float floatValue(int key, float defaultValue);

    String stringValue(int key);

    String stringValue(int key, String defaultValue);

    <T> T objectValue(int key, Class<T> valueType);

    <T> T[] arrayValue(int key, Class<T> componentType);

    boolean containsKey(int key);

    boolean isEmpty();

    int size();

    Set<Integer> keys();

    SparseArray<Object> sparseArray();
}
