/*
 * Builds int-keyed ValueSet objects: put calls store boxed values or Suppliers in a SparseArray,
 * and build wraps that same array in a SparseValueSet. Reads look in the local array, fall through
 * to a fallback set when one is present, call any stored Supplier each time, and return the
 * caller's default when the type does not match exactly. DefaultBridge and
 * SparseDefaultValueFunction give zero, false or null answers for a requested type, and
 * emptyValues is a shared set with no entries.
 */
package app.valueset;

import android.annotation.TargetApi;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class ValueSetBuilder {
    /**
     * Initialized before bridge during class initialization; DefaultBridge.values() returns it.
     */
    public static final ValueSet emptyValues = withCapacity(0).build() ;
    /**
     * Bridge that answers every call with a type default, whatever the method number or arguments.
     */
    public static final Bridge bridge = new DefaultBridge () ;
    public static final Function<SparseArray<Object> , Object> defaultFunction = new SparseDefaultValueFunction<>() ;

    /**
     * Shared with every set built from this builder, so later puts and removes on either side are
     * visible to the other.
     */
    private final SparseArray<Object> values ;
    private ValueSet fallback;

    private ValueSetBuilder(SparseArray<Object> values) {
        // wrap(null) gets a new empty array instead, so puts never meet a null array.
        this.values = values == null ? new SparseArray<Object> () : values ;
    }

    public static final ValueSetBuilder withCapacity(int size) {
        return new ValueSetBuilder (new SparseArray<Object> (size)) ;
    }

    /**
     * Stores the caller's array itself, not a copy.
     */
    public static final ValueSetBuilder wrap(SparseArray<Object> values) {
        return new ValueSetBuilder (values) ;
    }

    public static final ValueSetBuilder create() {
        return new ValueSetBuilder (new SparseArray<Object> ()) ;
    }

    public ValueSet build() {
        // The new set shares the builder's array, so calling build twice yields two views of the
        // same entries.
        return new SparseValueSet (values , fallback) ;
    }

    public ValueSetBuilder putFloat(int key, float value) {
        values.put(key , value) ;
        return this ;
    }

    public ValueSetBuilder putDouble(int key, double value) {
        values.put(key , value) ;
        return this ;
    }

    /**
     * A null stored here reads as absent in every getter, but containsKey still finds the key.
     */
    public ValueSetBuilder putObject(int key, Object value) {
        values.put(key , value) ;
        return this ;
    }

    public ValueSetBuilder putString(int key, String value) {
        values.put(key , value) ;
        return this ;
    }

    /**
     * Stores a boxed Long, which only longValue returns; intValue on the same key gives the
     * default.
     */
    public ValueSetBuilder putLong(int key, long value) {
        values.put(key , value) ;
        return this ;
    }

    public ValueSetBuilder putInt(int key, int value) {
        values.put(key , value) ;
        return this ;
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        values.put(key , value) ;
        return this ;
    }

    private static final class DefaultBridge implements Bridge {

        @Override
        public <T> T call(int method, ValueSet valueSet, Class<T> componentType) {
            // Ignores method and valueSet, so the answer depends only on componentType: boxed
            // false or zero for boolean, int, long, double and float in either form, and null for
            // any other type such as String.
            if (componentType == Boolean.class || componentType == boolean.class) {
                return (T) Boolean.FALSE ;
            } else if (componentType == Integer.class || componentType == int.class) {
                return (T) Integer.valueOf(0) ;
            } else if (componentType == Long.class || componentType == long.class) {
                return (T) Long.valueOf(0) ;
            } else if (componentType == Double.class || componentType == double.class) {
                return (T) Double.valueOf(0) ;
            } else if (componentType == Float.class || componentType == float.class) {
                return (T) Float.valueOf(0) ;
            }
            return null ;
        }

        @Override
        public ValueSet values() {
            // Returns the shared set with no entries.
            return emptyValues ;
        }

    }

    /**
     * java.util.function.Function exists on Android from API level 24, and the annotation marks
     * this class as needing it.
     */
    @TargetApi(24)
    private static final class SparseDefaultValueFunction<T , R> implements Function<T , R> {

        @Override
        public R apply(T params) {
            // Gives the same answers as DefaultBridge, but the type comes from the array entry
            // instead of a parameter; a missing entry or a non-SparseArray argument gives null.
            if (params instanceof SparseArray<?>) {
                final SparseArray<Object> arr = (SparseArray<Object>) params ;
                // entry holding the requested return type
                final Class<?> cls = (Class<?>) arr.get(-99999985) ;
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

    /**
     * ValueSet over a local SparseArray, with an optional fallback consulted for keys missing
     * locally.
     */
    private static final class SparseValueSet implements ValueSet {

        private ValueSet fallback ;
        private final SparseArray<Object> values ;

        private SparseValueSet(SparseArray<Object> values, ValueSet fallback) {
            this.values = values;
            this.fallback = fallback;
        }

        @Override
        public void remove(int key) {
            values.remove(key) ;
        }

        @Override
        public int intValue(int key, int defaultValue) {
            final Object value ;
            final Object stored = values.get(key) ;
            // A null stored value counts as missing, and the caller's default travels to the
            // fallback, which then decides; with no fallback, the code below sees null and returns
            // defaultValue.
            if (stored == null && fallback != null) {
                return fallback.intValue(key , defaultValue) ;
            }
            // A Supplier is called on each read rather than once, so a changing Supplier can give
            // different answers to successive reads.
            if (stored instanceof Supplier) {
                value = ((Supplier)stored).get() ;
            } else {
                value = stored ;
            }
            // Only an exact type matches: putLong(3, 7L) then intValue(3, -1) gives -1, since a
            // Long is not an Integer.
            if (value instanceof Integer) {
               return ((Integer) value).intValue();
            }
            return defaultValue ;
        }

        @Override
        public int intValue(int key) {
            return intValue(key, 0) ;
        }

        @Override
        public boolean booleanValue(int key, boolean defaultValue) {
            final Object value ;
            final Object stored = values.get(key) ;
            if (stored == null && fallback != null) {
                return fallback.booleanValue(key , defaultValue) ;
            }
            if (stored instanceof Supplier) {
                value = ((Supplier)stored).get() ;
            } else {
                value = stored ;
            }
            // Only a Boolean counts; an Integer 1 or a String "true" returns defaultValue.
            if (value instanceof Boolean) {
                return ((Boolean) value).booleanValue() ;
            }
            return defaultValue ;
        }

        @Override
        public boolean booleanValue(int key) {
            return booleanValue(key, false) ;
        }

        @Override
        public double doubleValue(int key) {
            Object value ;
            Object stored = values.get(key) ;
            // There is no default parameter: fallback.doubleValue(key) is used, and a missing key
            // with no fallback or a non-Double value gives 0.
            if (stored == null && fallback != null) {
                return fallback.doubleValue(key) ;
            }
            if (stored instanceof Supplier) {
                value = ((Supplier<?>)stored).get() ;
            } else {
                value = stored ;
            }
            // A Float from putFloat is not widened, so it reads as 0 here.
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
            if (value instanceof Long) {
                return ((Long) value).longValue() ;
            }
            return defaultValue ;
        }

        @Override
        public float floatValue(int key) {
            return floatValue(key, 0.0f) ;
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
            // A Double from putDouble fails this check, so floatValue on it returns defaultValue.
            if (value instanceof Float) {
                return ((Float) value).floatValue() ;
            }
            return defaultValue ;
        }

        @Override
        public String stringValue(int key) {
            return stringValue(key , null) ;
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
            // Non-String values such as a stored Integer are not converted; they give
            // defaultValue.
            if (value instanceof String) {
                return value.toString() ;
            }
            return defaultValue ;
        }

        @Override
        public <T> T objectValue(int key, Class<T> valueType) {
            Object value ;
            Object stored = values.get(key) ;
            if (stored == null) {
                return fallback != null ? fallback.objectValue(key, valueType) : null ;
            }
            // Unlike in PluginValueSetBuilder, every Supplier is unwrapped here, even one that is
            // itself a ValueSet or Function, so objectValue cannot return such a Supplier as the
            // object.
            if (stored instanceof Supplier) {
                value = ((Supplier<?>)stored).get() ;
            } else {
                value = stored ;
            }
            // A type mismatch yields null, not an exception.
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
            // Arrays are returned without Supplier unwrapping or copying: an Integer[] read as
            // Number.class is returned, while an int[] read as Integer.class gives null.
            if (cls.isArray() && componentType.isAssignableFrom(cls.getComponentType())) {
                return (T[]) stored ;
            }
            return null ;
        }

        @Override
        public boolean containsKey(int key) {
            // Keys whose stored value is null count as present.
            int index = values.indexOfKey(key) ;
            if (index < 0 && fallback != null) {
                return fallback.containsKey(key) ;
            }
            return index >= 0 ;
        }

        @Override
        public boolean isEmpty() {
            return size() <= 0;
        }

        @Override
        public int size() {
            // Gives the size of the distinct key union, rebuilt on each call; local {1, 2} with
            // fallback {2, 3} gives 3.
            return keys().size() ;
        }

        @Override
        public Set<Integer> keys() {
            int vSize = values.size();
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
        public SparseArray<Object> sparseArray() {
            // Fallback entries go in first and local ones overwrite them, so local {1: x} over
            // fallback {1: y} gives {1: x}. The returned array is new, so changes to it do not
            // reach this set.
            final SparseArray<Object> array = new SparseArray<Object> () ;
            if (fallback != null) {
                final SparseArray<Object> fallArr = fallback.sparseArray() ;
                if (fallArr != null && fallArr.size() > 0) {
                    for (int i = 0; i < fallArr.size(); ++ i) {
                        array.put(fallArr.keyAt(i), fallArr.valueAt(i));
                    }
                }
            }
            if (values != null && values.size() > 0) {
                for (int i = 0; i < values.size(); ++ i) {
                    array.put(values.keyAt(i), values.valueAt(i));
                }
            }
            return array ;
        }

    }

}
