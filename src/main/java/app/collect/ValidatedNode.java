/*
 * Template node that holds an ending text, a call expression and a validator; the constructor only
 * stores these and passes the id up.
 */
package app.collect;

public final class ValidatedNode extends TemplateNode {
    private final Object endingText;
    private final CallExpression expression;
    private final Object validator;

    public ValidatedNode(Object id, Object endingText, CallExpression expression, Object validator) {
        super(id);
        this.endingText = endingText;
        this.expression = expression;
        this.validator = validator;
    }
}
