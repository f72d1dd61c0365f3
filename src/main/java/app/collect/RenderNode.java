package app.collect;

// A node of a page's render tree, with its own transform and clip path (null for none).
public abstract class RenderNode implements WriterProvider {
    private TransformMatrix transform;
    private PathNode clipPath;

    public abstract void accept(DocumentVisitor visitor) throws Exception;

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

    public void setClipPath(PathNode clipPath) {
        this.clipPath = clipPath;
    }
}
