/*
 * A template node that keeps, besides its id, an ending value, a call expression, and the parser
 * and template context passed to it.
 */
package app.collect;

public final class CustomNode extends TemplateNode {
    private final Object endingText;
    private final CallExpression expression;
    private final NodeParser parser;
    private final TemplateContext context;

    public CustomNode(Object id, Object endingText, CallExpression expression, NodeParser parser, TemplateContext context) {
        super(id);
        this.endingText = endingText;
        this.expression = expression;
        this.parser = parser;
        this.context = context;
    }
}
