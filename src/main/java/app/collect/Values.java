package app.collect;

final class Values
{
    private static Object requireValue(final Object o) {
        if (o == null) {
            throw missingValueError();
        }
        return o;
    }
    
    /**
     * Integer.MIN_VALUE marks a missing value, and when both are missing this throws.
     */
    static int firstNonMin(final int n, final int n2) {
        if (n != Integer.MIN_VALUE) {
            return n;
        }
        if (n2 != Integer.MIN_VALUE) {
            return n2;
        }
        throw missingValueError();
    }
    
    static String stringOrDefault(final String s, final String s2) {
        if (s != null) {
            return s;
        }
        // The default is used only when s is null, and a null default throws
        // IllegalStateException.
        return (String)requireValue(s2);
    }
    
    private static IllegalStateException missingValueError() {
        return new IllegalStateException("A value for the specified key is missing and the default value is not provided.");
    }
    
    static Object objectOrDefault(final Object o, final Object o2) {
        if (o != null) {
            return o;
        }
        return requireValue(o2);
    }
}
