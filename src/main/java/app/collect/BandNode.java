package app.collect;

// A band repeats its content; its scope id is the name it started with.
public final class BandNode extends BlockNode {
    private final NodeFactory factory;

    public BandNode(Object name, NodeFactory factory) {
        super(name);
        this.factory = factory;
    }

    public Object getBandId() {
        return getId();
    }
}
