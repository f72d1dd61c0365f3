package app.collect;

// Content drawn on the background colour the expression gives.
public final class ColorBlockNode extends BlockNode {
    private final CallExpression color;

    public ColorBlockNode(Object id, CallExpression color) {
        super(id);
        this.color = color;
    }
}
