package app.collect;

/**
 * An ARGB colour, 8 bits a channel.
 */
public final class ColorValue {
    public static final ColorValue DEFAULT = new ColorValue(0xFF000000);
    // The opaque page a transparent colour is laid on.
    public static final ColorValue OPAQUE = new ColorValue(0xFFFFFFFF);
    // No colour: nothing is drawn with it.
    public static final ColorValue EMPTY = new ColorValue(0);
    // What a filtered-out colour becomes: transparent, the page shows through.
    public static final ColorValue SUBSTITUTE = new ColorValue(0x00FFFFFF);

    private final int argb;

    public ColorValue(int argb) {
        this.argb = argb;
    }

    public static ColorValue fromArgb(int alpha, int red, int green, int blue) {
        return new ColorValue((alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF);
    }

    public static boolean areEqual(ColorValue a, ColorValue b) {
        return a == null ? b == null : a.equals(b);
    }

    public int toArgb() {
        return argb;
    }

    public int getAlpha() {
        return argb >>> 24;
    }

    public int getRed() {
        return argb >> 16 & 0xFF;
    }

    public int getGreen() {
        return argb >> 8 & 0xFF;
    }

    public int getBlue() {
        return argb & 0xFF;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).argb == argb;
    }

    @Override
    public int hashCode() {
        return argb;
    }
}
