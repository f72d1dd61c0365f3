/*
 * Keeps one shared, size-bounded map from strings to their interned form, so repeated lookups
 * return one canonical instance.
 */
package app.collect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StringCache extends LinkedHashMap<String, String>
{
    private static final StringCache INSTANCE;
    
    static {
        INSTANCE = new StringCache();
    }
    
    private StringCache() {
        // Access order is false, so eviction drops the earliest inserted string, not the least
        // recently used.
        super(64, 0.6666F, false);
    }
    
    public static StringCache getInstance() {
        return StringCache.INSTANCE;
    }
    
    public final String intern(final String value) {
        String s;
        // The lock is released between get and put, so two threads may intern the same value; both
        // store the same canonical string, so the map stays consistent.
        synchronized (this) {
            s = this.get(value);
        }
        if (s == null) {
            final String intern = value.intern();
            synchronized (this) {
                this.put(s = intern, intern);
            }
        }
        return s;
    }
    
    @Override
    protected final boolean removeEldestEntry(final Map.Entry<String, String> entry) {
        // When a put brings the size to 661, the eldest entry is removed, keeping at most 660
        // strings.
        return this.size() > 660;
    }
}
