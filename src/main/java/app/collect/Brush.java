package app.collect;

/**
 * A colour a pattern refers to, and the value it resolves to when painted.
 */
public final class Brush {
    private final ColorValue ref;
    private ColorValue value;

    public Brush(ColorValue ref) {
        this.ref = ref;
    }

    public ColorValue getRef() {
        return ref;
    }

    public ColorValue getValue() {
        return value;
    }

    public void setValue(ColorValue value) {
        this.value = value;
    }
}
