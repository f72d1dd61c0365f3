/*
 * Keeps int keys sorted in a parallel array pair so lookups use binary search and index walks
 * return keys in ascending order.
 */
package app.collect;

import java.util.Arrays;

/**
 * Values by int key, kept in key order so they can also be walked by index.
 */
final class SortedIntMap {
    /**
     * Only the first count slots are meaningful; both arrays always grow together.
     */
    private int[] keys = new int[8];
    private Object[] values = new Object[8];
    private int count;

    int getCount() {
        return count;
    }

    int getKeyAt(int index) {
        return keys[index];
    }

    boolean containsKey(int key) {
        return Arrays.binarySearch(keys, 0, count, key) >= 0;
    }

    Object get(int key) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        // Null for an absent key and also for a key stored with null; containsKey tells the two
        // apart.
        return i >= 0 ? values[i] : null;
    }

    void set(int key, Object value) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // binarySearch returned -(insertion point) - 1; e.g. keys [2, 5] and key 3 give -2, so i
        // is 1.
        i = -i - 1;
        // Doubling from 8 keeps both arrays the same length.
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        // Entries from i on shift right by one to free slot i, keeping keys sorted.
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }
}
