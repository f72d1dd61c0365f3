/*
 * Casts a value to a class if it is an instance; otherwise, including for null, returns null.
 */
package app.collect;

final class TypeUtil {
    private TypeUtil() {
    }

    static <T> T as(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
