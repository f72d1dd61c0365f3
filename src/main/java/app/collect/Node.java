package app.collect;

// A node of a visited tree: accept visits the children that getChildren gives, in order.
public abstract class Node {
    private ElementList children = new ElementList();

    public void accept(Visitor visitor) {
        for (Node child : getChildren()) {
            child.accept(visitor);
        }
    }

    public ElementList getChildren() {
        return children;
    }
}
