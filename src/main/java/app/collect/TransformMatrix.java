/*
 * Represents a 2D affine transform in six floats and combines matrices in either order through
 * concatenate, which changes this instance in place. transformPoints maps packed coordinate pairs,
 * and transformRect builds on it to bound a rectangle after mapping. Equality compares all six
 * floats exactly.
 */
package app.collect;

/**
 * A 2D affine matrix [m11 m12 0; m21 m22 0; offsetX offsetY 1] applied to row vectors, so a point
 * maps to (x*m11 + y*m21 + offsetX, x*m12 + y*m22 + offsetY). Order 0 prepends, 1 appends.
 */
public final class TransformMatrix {
    private float m11;
    private float m12;
    private float m21;
    private float m22;
    private float offsetX;
    private float offsetY;

    public TransformMatrix() {
        this(1, 0, 0, 1, 0, 0);
    }

    public TransformMatrix(float m11, float m12, float m21, float m22, float offsetX, float offsetY) {
        this.m11 = m11;
        this.m12 = m12;
        this.m21 = m21;
        this.m22 = m22;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public static boolean areEqual(TransformMatrix a, TransformMatrix b) {
        // Two nulls count as equal; otherwise equals decides.
        return a == null ? b == null : a.equals(b);
    }

    public TransformMatrix copy() {
        return new TransformMatrix(m11, m12, m21, m22, offsetX, offsetY);
    }

    /**
     * Order 0 makes this matrix m × this (m applies first), any other order this × m.
     */
    public void concatenate(TransformMatrix m, int order) {
        // Picks the left and right factor by order; e.g. this a translation by 10 in x and m a
        // scale of 2: order 0 maps (1, 1) to (12, 2), order 1 to (22, 2).
        TransformMatrix a = order == 0 ? m : this;
        TransformMatrix b = order == 0 ? this : m;
        float n11 = a.m11 * b.m11 + a.m12 * b.m21;
        float n12 = a.m11 * b.m12 + a.m12 * b.m22;
        float n21 = a.m21 * b.m11 + a.m22 * b.m21;
        float n22 = a.m21 * b.m12 + a.m22 * b.m22;
        // a's offsets pass through b's linear part before b's offset is added, as in row-vector
        // composition.
        float dx = a.offsetX * b.m11 + a.offsetY * b.m21 + b.offsetX;
        float dy = a.offsetX * b.m12 + a.offsetY * b.m22 + b.offsetY;
        // All results sit in locals first, since a or b is this, and m may be this as well.
        m11 = n11;
        m12 = n12;
        m21 = n21;
        m22 = n22;
        offsetX = dx;
        offsetY = dy;
    }

    /**
     * Maps x, y pairs in place.
     */
    public void transformPoints(float[] points) {
        // A trailing unpaired value is left as is.
        for (int i = 0; i + 1 < points.length; i += 2) {
            float x = points[i];
            float y = points[i + 1];
            points[i] = x * m11 + y * m21 + offsetX;
            points[i + 1] = x * m12 + y * m22 + offsetY;
        }
    }

    /**
     * The bounds of the mapped rectangle.
     */
    public Rectangle transformRect(Rectangle rect) {
        // All four corners are mapped because rotation or a negative scale can reorder them; the
        // result's top is the smallest mapped y.
        float[] p = {rect.getLeft(), rect.getTop(), rect.getRight(), rect.getTop(),
                rect.getLeft(), rect.getBottom(), rect.getRight(), rect.getBottom()};
        transformPoints(p);
        float left = Math.min(Math.min(p[0], p[2]), Math.min(p[4], p[6]));
        float top = Math.min(Math.min(p[1], p[3]), Math.min(p[5], p[7]));
        float right = Math.max(Math.max(p[0], p[2]), Math.max(p[4], p[6]));
        float bottom = Math.max(Math.max(p[1], p[3]), Math.max(p[5], p[7]));
        // E.g. scaling x by -1 maps left 0 and right 10 to 0 and -10, giving left -10 and width
        // 10.
        return new Rectangle(left, top, right - left, bottom - top);
    }

    public float getM11() {
        return m11;
    }

    public float getM12() {
        return m12;
    }

    public float getM21() {
        return m21;
    }

    public float getM22() {
        return m22;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransformMatrix)) {
            return false;
        }
        TransformMatrix m = (TransformMatrix) o;
        // Exact float comparison, with no tolerance.
        return m11 == m.m11 && m12 == m.m12 && m21 == m.m21 && m22 == m.m22
                && offsetX == m.offsetX && offsetY == m.offsetY;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[]{m11, m12, m21, m22, offsetX, offsetY});
    }
}
