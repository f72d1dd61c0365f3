/*
 * A render tree node that keeps its child nodes in insertion order. accept brackets the children's
 * visits with group start and end calls, so the visitor sees them between the two.
 */
package app.collect;

import java.util.ArrayList;
import java.util.List;

// A group: its children drawn through its transform, inside its clip path.
public final class GroupNode extends RenderNode {
    private final List<RenderNode> children = new ArrayList<RenderNode>();

    public void addChild(RenderNode child) {
        children.add(child);
    }

    public List<RenderNode> getChildren() {
        return children;
    }

    @Override
    public void accept(DocumentVisitor visitor) throws Exception {
        visitor.visitGroupStart(this);

        // Children are visited in the order added; a child group recurses the same way.
        for (RenderNode child : children) {
            child.accept(visitor);
        }
        visitor.visitGroupEnd(this);
    }
}
