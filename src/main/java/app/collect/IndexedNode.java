/*
 * A template node holding an argument, a call expression and an index; the id goes to
 * TemplateNode.
 */
package app.collect;

public final class IndexedNode extends TemplateNode {
    private final Object arg;
    private final CallExpression expression;
    private final int index;

    public IndexedNode(Object arg, Object id, CallExpression expression, int index) {
        super(id);
        this.arg = arg;
        this.expression = expression;
        this.index = index;
    }
}
