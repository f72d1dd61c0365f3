package app.collect;

/**
 * A path: x, y pairs and one type a point (0 start, 1 line, 3 Bézier; 0x80 closes the figure),
 * filled and then stroked.
 */
public final class PathNode extends RenderNode {
    private float[] points;
    private byte[] types;
    private Fill fill;
    private Pen stroke;

    public PathNode(float[] points, byte[] types, Fill fill, Pen stroke) {
        this.points = points;
        this.types = types;
        this.fill = fill;
        this.stroke = stroke;
    }

    // A deep copy has its own points and clip; a shallow one shares them.
    public PathNode copy(boolean deep) {
        PathNode copy = new PathNode(deep ? points.clone() : points, deep ? types.clone() : types, fill, stroke);
        copy.setTransform(getTransform());
        copy.setClipPath(deep && getClipPath() != null ? getClipPath().copy(true) : getClipPath());
        return copy;
    }

    public float[] getPoints() {
        return points;
    }

    public byte[] getTypes() {
        return types;
    }

    public Fill getFill() {
        return fill;
    }

    public Pen getStroke() {
        return stroke;
    }

    public void setClip(PathNode clipPath) {
        setClipPath(clipPath);
    }

    // Moves the points themselves.
    public void applyTransform(TransformMatrix matrix) {
        matrix.transformPoints(points);
    }

    @Override
    public void accept(DocumentVisitor visitor) throws Exception {
        visitor.visitPathStart(this);
        visitor.visitPathEnd(this);
    }
}
