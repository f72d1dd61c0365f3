package app.collect;

/**
 * A pen. Caps: 0 flat, 1 square, 2 round, 3 triangle (the dash cap takes 0, 2 and 3). Joins: 0
 * miter, 1 bevel, 2 round, 3 miter clipped. Dash styles: 0 solid, 1 dash, 2 dot, 3 custom (the
 * dash array, in line widths), 4 dash dot, 5 dash dot dot.
 */
public final class Pen {
    private final Fill paint;
    private final float width;
    private float miterLimit = 10;
    private int startCap;
    private int endCap;
    private int dashCap;
    private int lineJoin;
    private int dashStyle;
    private float[] dashArray;
    private float dashPhase;
    private float[] compound;

    public Pen(Fill paint, float width) {
        this.paint = paint;
        this.width = width;
    }

    public Fill getPaint() {
        return paint;
    }

    public float getWidth() {
        return width;
    }

    public float getMiterLimit() {
        return miterLimit;
    }

    public int getStartCap() {
        return startCap;
    }

    public int getEndCap() {
        return endCap;
    }

    public int getDashCap() {
        return dashCap;
    }

    public int getLineJoin() {
        return lineJoin;
    }

    public int getDashStyle() {
        return dashStyle;
    }

    /**
     * Entries of the preset dash pattern; solid and custom styles have none.
     */
    public int getDashCount() {
        return LineStyles.presetDashes(dashStyle).length;
    }

    public float[] getDashArray() {
        return dashArray;
    }

    public float getDashPhase() {
        return dashPhase;
    }

    public float[] getCompound() {
        return compound;
    }
}
