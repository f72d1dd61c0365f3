package app.collect;

import java.util.ArrayList;
import java.util.List;

// A group: its children drawn through its transform, inside its clip path.
public final class SegmentData extends RenderNode implements WriterProvider {
    private final List<RenderNode> children = new ArrayList<RenderNode>();
    private TransformMatrix transform;
    private PathNode clipPath;

    public void addChild(RenderNode child) {
        children.add(child);
    }

    public List<RenderNode> getChildren() {
        return children;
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

    public void setClipPath(PathNode clipPath) {
        this.clipPath = clipPath;
    }

    @Override
    public void accept(DocumentVisitor visitor) throws Exception {
        visitor.visitGroupStart(this);

        for (RenderNode child : children) {
            child.accept(visitor);
        }
        visitor.visitGroupEnd(this);
    }
}
