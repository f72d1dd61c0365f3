package app.collect;

final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * The colour laid over an opaque background, which gives an opaque colour.
     */
    static ColorValue blend(ColorValue color, ColorValue background) {
        float a = color.getAlpha() / 255f;
        return ColorValue.fromArgb(255,
                Math.round(color.getRed() * a + background.getRed() * (1 - a)),
                Math.round(color.getGreen() * a + background.getGreen() * (1 - a)),
                Math.round(color.getBlue() * a + background.getBlue() * (1 - a)));
    }
}
