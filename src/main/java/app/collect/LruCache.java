/*
 * Bounded key-value cache over an access-ordered LinkedHashMap, where both get and put count as
 * access. Once a put pushes the size past maxSize, the least recently used entry is evicted.
 */
package app.collect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache<K, V> {
    final int maxSize;
    final LruMap<K, V> map;

    public LruCache(int maxSize) {
        map = new LruMap<K, V>(maxSize);
        this.maxSize = maxSize;
    }

    public final void put(K key, V value) {
        map.put(key, value);
    }

    public final V get(K key) {
        return map.get(key);
    }

    final static class LruMap<K, V> extends LinkedHashMap<K, V> {
        final int capacity;

        public LruMap(int capacity) {
            // true = use access order instead of insertion order.
            super(capacity, 0.8f, true);
            this.capacity = capacity;
        }

        /**
         * LinkedHashMap calls this after each put, and returning true removes the least recently
         * accessed entry.
         */
        @Override
        public final boolean removeEldestEntry(final Map.Entry<K, V> eldest) {
            // Evicts once size passes capacity, so capacity 3 keeps 3.
            return size() > capacity;
        }
    }
}
