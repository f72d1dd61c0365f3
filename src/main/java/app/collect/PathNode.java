package app.collect;

/**
 * A path: x, y pairs and one type a point (0 start, 1 line, 3 Bézier; 0x80 closes the figure),
 * filled and then stroked.
 */
public final class PathNode extends RenderNode implements WriterProvider {
    private float[] points;
    private byte[] types;
    private Fill fill;
    private FrameHeader stroke;
    private TransformMatrix transform;
    private PathNode clipPath;

    public PathNode(float[] points, byte[] types, Fill fill, FrameHeader stroke) {
        this.points = points;
        this.types = types;
        this.fill = fill;
        this.stroke = stroke;
    }

    // A deep copy has its own points and clip; a shallow one shares them.
    public PathNode copy(boolean deep) {
        PathNode copy = new PathNode(deep ? points.clone() : points, deep ? types.clone() : types, fill, stroke);
        copy.transform = transform;
        copy.clipPath = deep && clipPath != null ? clipPath.copy(true) : clipPath;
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

    public FrameHeader getStroke() {
        return stroke;
    }

    @Override
    public TransformMatrix getTransform() {
        return transform;
    }

    public void setTransform(TransformMatrix transform) {
        this.transform = transform;
    }

    @Override
    public PathNode getClipPath() {
        return clipPath;
    }

    public void setClip(PathNode clipPath) {
        this.clipPath = clipPath;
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
