/*
 * Immutable float rectangle stored as corner plus size. The edges, location and size are derived
 * on each call, and two rectangles compare by value.
 */
package app.collect;

import android.graphics.PointF;
import android.util.SizeF;

/**
 * A rectangle: x and y are its top-left corner, y growing downwards.
 */
public final class Rectangle {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static Rectangle of(float x, float y, float width, float height) {
        return new Rectangle(x, y, width, height);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getLeft() {
        return x;
    }

    public float getTop() {
        return y;
    }

    /**
     * Right and bottom are computed, not stored; x 10 and width 5 give right 15. A negative width
     * is not normalised, so right would then lie left of x.
     */
    public float getRight() {
        return x + width;
    }

    public float getBottom() {
        return y + height;
    }

    /**
     * Returns a new PointF each call, so changing it does not alter this rectangle.
     */
    public PointF getLocation() {
        return new PointF(x, y);
    }

    public SizeF getSize() {
        return new SizeF(width, height);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Rectangle)) {
            return false;
        }
        Rectangle r = (Rectangle) o;
        // All four fields must match exactly; there is no tolerance for rounding.
        return x == r.x && y == r.y && width == r.width && height == r.height;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31, in the order x, y, width, height.
        return ((Float.hashCode(x) * 31 + Float.hashCode(y)) * 31 + Float.hashCode(width)) * 31 + Float.hashCode(height);
    }

    @Override
    public String toString() {
        // For example, Rectangle.of(1, 2, 3, 4) prints {X=1.0,Y=2.0,Width=3.0,Height=4.0}.
        return "{X=" + x + ",Y=" + y + ",Width=" + width + ",Height=" + height + "}";
    }
}
