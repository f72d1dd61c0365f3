package app.collect;

public final class Casts {

    private Casts() {
    }

    // The value as the type, or null when it is not one.
    public static <T> T as(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
