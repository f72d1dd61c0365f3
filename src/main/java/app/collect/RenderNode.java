package app.collect;

// A node of a page's render tree.
public abstract class RenderNode {

    public abstract void accept(DocumentVisitor visitor) throws Exception;
}
