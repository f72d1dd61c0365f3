/*
 * Provides static fallbacks that return a value if present, else a default, and throw
 * IllegalStateException when both are missing. For ints, Integer.MIN_VALUE marks a missing value;
 * for objects and strings, null does.
 */
package app.collect;

final class Values
{
    private static Object requireValue(final Object value) {
        if (value == null) {
            throw missingValueError();
        }
        return value;
    }
    
    /**
     * For example, firstNonMin(MIN_VALUE, 5) returns 5, while firstNonMin(MIN_VALUE, MIN_VALUE)
     * throws.
     */
    static int firstNonMin(final int value, final int defaultValue) {
        if (value != Integer.MIN_VALUE) {
            return value;
        }
        if (defaultValue != Integer.MIN_VALUE) {
            return defaultValue;
        }
        throw missingValueError();
    }
    
    static String stringOrDefault(final String value, final String defaultValue) {
        if (value != null) {
            return value;
        }
        // The default is used only when value is null, and a null default throws
        // IllegalStateException.
        return (String)requireValue(defaultValue);
    }
    
    private static IllegalStateException missingValueError() {
        return new IllegalStateException("A value for the specified key is missing and the default value is not provided.");
    }
    
    static Object objectOrDefault(final Object value, final Object defaultValue) {
        if (value != null) {
            return value;
        }
        // Follows the same rule as stringOrDefault, for any object type.
        return requireValue(defaultValue);
    }
}
