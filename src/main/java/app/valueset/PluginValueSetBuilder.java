/*
 * Builds int-keyed sets of plugin data. The builder collects boxed values or Suppliers in a
 * SparseArray, and build wraps that same array, plus an optional fallback set, in a
 * PluginValueSet. Each read checks the local array first and hands a missing key to the fallback
 * along with the caller's default. A stored Supplier is called on every read. The global
 * SdkVersion value changes two things: which Suppliers objectValue unwraps, and whether
 * sparseArray returns a merged copy or a ValueSetSparseArray.
 */
package app.valueset;

import android.util.SparseArray;

import app.config.SdkVersion;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.api.plugin.ValueSetSparseArray;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class PluginValueSetBuilder {

    /**
     * Shared set with no entries and no fallback, so every typed read returns its default and
     * objectValue and arrayValue return null.
     */
    public static final PluginValueSet emptyValues = withCapacity(0).build() ;
    /**
     * Answers a default-value request carried in a SparseArray with boxed zero, false or null; see
     * DefaultValueFunction.
     */
    public static final Function<SparseArray<Object> , Object> defaultFunction = new DefaultValueFunction<>() ;

    /**
     * Live storage for put calls; a set made by build reads and removes from this same array, so
     * later puts on the builder show up in that set.
     */
    private final SparseArray<Object> values ;
    private PluginValueSet fallback;

    /**
     * Takes the array as given, with no null check; withFallback is its only caller and passes a
     * new array.
     */
    private PluginValueSetBuilder(SparseArray<Object> values , PluginValueSet fallback) {
        this.values = values;
        this.fallback = fallback;
    }

    private PluginValueSetBuilder(SparseArray<Object> values) {
        // A null array from wrap becomes an empty one, so put calls never hit a null array.
        this.values = values == null ? new SparseArray<Object> () : values ;
    }

    /**
     * The size only presizes the SparseArray; it does not cap the number of keys.
     */
    public static final PluginValueSetBuilder withCapacity(int size) {
        return new PluginValueSetBuilder (new SparseArray<Object> (size)) ;
    }

    /**
     * Values later put on this builder override the fallback's for the same key; keys absent
     * locally are read from the fallback.
     */
    public static final PluginValueSetBuilder withFallback(PluginValueSet fallback) {
        return new PluginValueSetBuilder (new SparseArray<Object> () , fallback) ;
    }

    public static final PluginValueSetBuilder create() {
        return new PluginValueSetBuilder (new SparseArray<Object> ()) ;
    }

    /**
     * The given array is not copied: puts on the builder write into the caller's array, and the
     * built set reflects later changes to it.
     */
    public static final PluginValueSetBuilder wrap(SparseArray<Object> values) {
        return new PluginValueSetBuilder (values) ;
    }

    public PluginValueSet build() {
        // Each call creates a new set over the same array and fallback, so sets from repeated
        // builds see each other's removes.
        return new FallbackValueSet (values , fallback) ;
    }

    /**
     * Values are autoboxed, and a put on an existing key replaces the old value, as
     * SparseArray.put does.
     */
    public PluginValueSetBuilder putFloat(int key, float value) {
        values.put(key , value) ;
        return this ;
    }

    public PluginValueSetBuilder putDouble(int key, double value) {
        values.put(key , value) ;
        return this ;
    }

    public PluginValueSetBuilder putString(int key, String value) {
        values.put(key , value) ;
        return this ;
    }

    public PluginValueSetBuilder putBoolean(int key, boolean value) {
        values.put(key , value) ;
        return this ;
    }

    /**
     * A stored null reads as absent in every getter, which then goes to the fallback, yet
     * containsKey still reports the key; a Supplier stored here is resolved at read time.
     */
    public PluginValueSetBuilder putObject(int key, Object value) {
        values.put(key , value) ;
        return this ;
    }

    public PluginValueSetBuilder putInt(int key, int value) {
        values.put(key , value) ;
        return this ;
    }

    /**
     * PluginValueSet over a local SparseArray, with an optional fallback set consulted for keys
     * not found locally.
     */
    private static final class FallbackValueSet implements PluginValueSet {

        private PluginValueSet fallback ;
        private final SparseArray<Object> values ;

        private FallbackValueSet(SparseArray<Object> values , PluginValueSet fallback) {
            this.values = values;
            this.fallback = fallback;
        }

        @Override
        public void remove(int key) {
            values.remove(key) ;
        }

        /**
         * True when either the local array or the fallback's array is a ValueSetSparseArray; used
         * only by sparseArray below version 6803.
         */
        private boolean hasCompatArray(){
            return values instanceof ValueSetSparseArray ||
                    (fallback != null && fallback.sparseArray() instanceof ValueSetSparseArray);
        }

        /**
         * True for versions 6803 through 6999; 7000 and above, and the unset value 0, fall
         * outside.
         */
        private boolean isCompatVersion(){
            return SdkVersion.getInstance().getVersion()>=6803 && SdkVersion.getInstance().getVersion()<7000;
        }

        /**
         * Decides whether objectValue calls get() on a stored Supplier. In the 6803 to 6999 range
         * a Supplier that is also a ValueSet is returned as the object itself; in every range a
         * Supplier that is also a Function is returned unchanged.
         */
        private boolean isLazy(Object value) {
            if (isCompatVersion()){
                return value instanceof Supplier && !(value instanceof Function)
                        && !(value instanceof ValueSet);
            }
            return value instanceof Supplier && !(value instanceof Function);
        }

        @Override
        public int intValue(int key) {
            return intValue(key, 0) ;
        }

        @Override
        public boolean booleanValue(int key) {
            return booleanValue(key, false) ;
        }

        @Override
        public double doubleValue(int key) {
            Object value ;
            Object stored = values.get(key) ;
            // There is no caller default here: a missing key goes to fallback.doubleValue(key),
            // and a missing key with no fallback gives 0.
            if (stored == null && fallback != null) {
                return fallback.doubleValue(key) ;
            }
            // Every Supplier is unwrapped here, including ones that are Functions or ValueSets,
            // unlike in objectValue.
            if (stored instanceof Supplier) {
                value = ((Supplier<?>)stored).get() ;
            } else {
                value = stored ;
            }
            // A Float stored with putFloat is not widened, so it reads as 0 here.
            if (value instanceof Double) {
                return ((Double) value).doubleValue() ;
            }
            return 0d ;
        }

        @Override
        public long longValue(int key) {
            return longValue(key , 0L) ;
        }

        @Override
        public float floatValue(int key) {
            return floatValue(key, 0.0f) ;
        }

        @Override
        public String stringValue(int key) {
            return stringValue(key , null) ;
        }

        @Override
        public <T> T objectValue(int key, Class<T> valueType) {
            Object value ;
            Object stored = values.get(key) ;
            // A null stored value counts the same as an absent key; with no fallback the result is
            // null.
            if (stored == null) {
                return fallback != null ? fallback.objectValue(key, valueType) : null ;
            }
            if (isLazy(stored)) {
                value = ((Supplier<?>)stored).get() ;
            } else {
                value = stored ;
            }
            // A value of the wrong type gives null rather than an exception; for example, a stored
            // Integer read with String.class returns null.
            if (valueType.isInstance(value)) {
                return (T) value ;
            }
            return null ;
        }

        @Override
        public <T> T[] arrayValue(int key, Class<T> componentType) {
            Object stored = values.get(key) ;
            if (stored == null) {
                return fallback != null ? fallback.arrayValue(key , componentType) : null ;
            }
            Class<?> cls = stored.getClass() ;
            // No Supplier unwrapping happens here. The check uses assignability, so a String[]
            // read as Object.class is returned, but an int[] read as Integer.class gives null
            // because int is not assignable to Integer.
            if (cls.isArray() && componentType.isAssignableFrom(cls.getComponentType())) {
                return (T[]) stored ;
            }
            return null ;
        }

        @Override
        public boolean containsKey(int key) {
            // indexOfKey also finds keys stored with a null value, so such a key is reported
            // present even though the getters treat it as missing.
            int index = values.indexOfKey(key) ;
            if (index < 0 && fallback != null) {
                return fallback.containsKey(key) ;
            }
            return index >= 0 ;
        }

        @Override
        public boolean isEmpty() {
            // Builds the full key union on every call through size().
            return size() <= 0;
        }

        @Override
        public int size() {
            return keys().size() ;
        }

        @Override
        public Set<Integer> keys() {
            int vSize = values.size();
            // A new HashSet each call holds local keys plus the fallback's, each counted once;
            // local {1, 2} with fallback {2, 3} gives {1, 2, 3} and size 3.
            final HashSet<Integer> allKeys = new HashSet () ;
            for (int i = 0 ; i < vSize ; i ++) {
                allKeys.add(values.keyAt(i)) ;
            }
            if (fallback != null) {
                allKeys.addAll(fallback.keys()) ;
            }
            return allKeys ;
        }

        @Override
        public boolean booleanValue(int key, boolean defaultValue) {
            final Object value ;
            final Object stored = values.get(key) ;
            // A missing key passes the caller's default on, so the fallback decides between its
            // own value and that default.
            if (stored == null && fallback != null) {
                return fallback.booleanValue(key , defaultValue) ;
            }
            if (stored instanceof Supplier) {
                value = ((Supplier)stored).get() ;
            } else {
                value = stored ;
            }
            // Only a real Boolean counts; a stored String "true" or Integer 1 returns
            // defaultValue.
            if (value instanceof Boolean) {
                return ((Boolean) value).booleanValue() ;
            }
            return defaultValue ;
        }

        @Override
        public int intValue(int key, int defaultValue) {
            final Object value ;
            final Object stored = values.get(key) ;
            if (stored == null && fallback != null) {
                return fallback.intValue(key , defaultValue) ;
            }
            if (stored instanceof Supplier) {
                value = ((Supplier)stored).get() ;
            } else {
                value = stored ;
            }
            // Types must match exactly, with no widening: putInt(5, 7) then intValue(5, -1) gives
            // 7, but longValue(5, -1L) gives -1.
            if (value instanceof Integer) {
                return ((Integer) value).intValue();
            }
            return defaultValue ;
        }

        @Override
        public long longValue(int key, long defaultValue) {
            final Object value ;
            final Object stored = values.get(key) ;
            if (stored == null && fallback != null) {
                return fallback.longValue(key , defaultValue) ;
            }
            if (stored instanceof Supplier) {
                value = ((Supplier)stored).get() ;
            } else {
                value = stored ;
            }
            // Only a Long matches; an Integer from putInt is not widened and gives defaultValue.
            if (value instanceof Long) {
                return ((Long) value).longValue() ;
            }
            return defaultValue ;
        }

        @Override
        public float floatValue(int key, float defaultValue) {
            final Object value ;
            final Object stored = values.get(key) ;
            if (stored == null && fallback != null) {
                return fallback.floatValue(key , defaultValue) ;
            }
            if (stored instanceof Supplier) {
                value = ((Supplier)stored).get() ;
            } else {
                value = stored ;
            }
            // putDouble stores a Double, which this Float check rejects, so it reads as
            // defaultValue.
            if (value instanceof Float) {
                return ((Float) value).floatValue() ;
            }
            return defaultValue ;
        }

        @Override
        public String stringValue(int key, String defaultValue) {
            final Object value ;
            final Object stored = values.get(key) ;
            if (stored == null && fallback != null) {
                return fallback.stringValue(key , defaultValue) ;
            }
            if (stored instanceof Supplier) {
                value = ((Supplier)stored).get() ;
            } else {
                value = stored ;
            }
            if (value instanceof String) {
                return value.toString() ;
            }
            return defaultValue ;
        }

        @Override
        public SparseArray<Object> sparseArray() {
            // Below version 6803, if either side holds a ValueSetSparseArray, the result is a
            // ValueSetSparseArray built from this set instead of a merged copy.
            if (SdkVersion.getInstance().getVersion()<6803 && hasCompatArray()){
                // An unset version reads as 0, which counts as below 6803, so this branch applies
                // until a version is set.
                return new ValueSetSparseArray<>(this);
            }else {
                // Fallback entries are copied first and local ones second, so on a shared key the
                // local value wins: fallback {1: a} with local {1: b} gives {1: b}. The result is
                // a new array, so putting into it does not change this set.
                SparseArray<Object> array = new SparseArray<>();
                if (this.fallback != null) {
                    final SparseArray<Object> fallbackValues = this.fallback.sparseArray() ;
                    if (fallbackValues != null && fallbackValues.size() > 0) {
                        for (int i = 0; i < fallbackValues.size(); ++ i) {
                            array.put(fallbackValues.keyAt(i), fallbackValues.valueAt(i));
                        }
                    }
                }
                if (this.values != null && this.values.size() > 0) {
                    for (int i = 0; i < this.values.size(); ++ i) {
                        array.put(this.values.keyAt(i), this.values.valueAt(i));
                    }
                }
                return array;
            }
        }
    }

    /**
     * Gives boxed false or zero when the requested type is boolean, int, long, double or float, in
     * primitive or wrapper form, and null for any other type.
     */
    private static final class DefaultValueFunction<T , R> implements Function<T , R> {

        @Override
        public R apply(T params) {
            // Any argument that is not a SparseArray gives null.
            if (params instanceof SparseArray<?>) {
                final SparseArray<Object> arr = (SparseArray<Object>) params ;
                // entry holding the requested return type
                final Class<?> cls = (Class<?>) arr.get(-99999985) ;
                // A missing entry leaves cls null, which matches no branch, so the result is null;
                // types such as String or short also give null.
                if (cls == Boolean.class || cls == boolean.class) {
                    return (R) Boolean.FALSE ;
                } else if (cls == Integer.class || cls == int.class) {
                    return (R) Integer.valueOf(0) ;
                } else if (cls == Long.class || cls == long.class) {
                    return (R) Long.valueOf(0) ;
                } else if (cls == Double.class || cls == double.class) {
                    return (R) Double.valueOf(0) ;
                } else if (cls == Float.class || cls == float.class) {
                    return (R) Float.valueOf(0) ;
                }
            }
            return null ;
        }
    }

}
