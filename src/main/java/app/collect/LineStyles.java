package app.collect;

/**
 * Pen styles in PDF terms. PDF caps: 0 butt, 1 round, 2 projecting square; joins: 0 miter, 1
 * round, 2 bevel.
 */
final class LineStyles {
    private static final float[][] PRESETS = {{}, {3, 1}, {1, 1}, {}, {3, 1, 1, 1}, {3, 1, 1, 1, 1, 1}};

    private LineStyles() {
    }

    static float[] presetDashes(int dashStyle) {
        return dashStyle >= 0 && dashStyle < PRESETS.length ? PRESETS[dashStyle] : PRESETS[0];
    }

    static int getCapStyle(Pen pen) {
        return toPdfCap(pen.getStartCap());
    }

    /**
     * Whether a cap is drawn as the PDF cap; a triangle or anchor cap never is.
     */
    static boolean matchesCap(int cap, int pdfCap) {
        return cap <= 2 && toPdfCap(cap) == pdfCap;
    }

    /**
     * Bevel (1) and round (2) swap places in PDF, like square and round caps.
     */
    static int getJoinStyle(Pen pen) {
        return toPdfCap(pen.getLineJoin() == 3 ? 0 : pen.getLineJoin());
    }

    /**
     * The preset pattern in user units. Round or square caps reach half a width past each dash
     * end, so dashes are drawn that much shorter and gaps longer.
     */
    static float[] getDashArray(Pen pen, boolean extendedCaps) {
        float[] preset = presetDashes(pen.getDashStyle());
        float[] pattern = new float[preset.length];
        float width = pen.getWidth();
        for (int i = 0; i < preset.length; i++) {
            float v = preset[i] * width;
            if (extendedCaps) {
                v = i % 2 == 0 ? Math.max(v - width, 0) : v + width;
            }
            pattern[i] = v;
        }
        return pattern;
    }

    private static int toPdfCap(int cap) {
        switch (cap) {
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                return 0;
        }
    }
}
