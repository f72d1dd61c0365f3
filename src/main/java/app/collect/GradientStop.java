package app.collect;

/**
 * A colour at a position from 0 (start) to 1 (end) of a gradient.
 */
public final class GradientStop {
    private final float position;
    private final ColorValue color;

    public GradientStop(float position, ColorValue color) {
        this.position = position;
        this.color = color;
    }

    public static boolean areEqual(GradientStop a, GradientStop b) {
        return a == null ? b == null : b != null && a.position == b.position && ColorValue.areEqual(a.color, b.color);
    }

    public float getPosition() {
        return position;
    }

    public ColorValue getColor() {
        return color;
    }
}
