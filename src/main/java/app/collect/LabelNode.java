/*
 * A template node holding a label's argument, call expression and font settings (name, size, flags
 * and a strike-through flag); the id goes to TemplateNode.
 */
package app.collect;

public final class LabelNode extends TemplateNode {
    private final Object arg;
    private final CallExpression expression;
    private final String fontName;
    private final int fontSize;
    private final int fontFlags;
    private final boolean striked;

    public LabelNode(Object arg, Object id, CallExpression expression, String fontName, int fontSize, int fontFlags, boolean striked) {
        super(id);
        this.arg = arg;
        this.expression = expression;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.fontFlags = fontFlags;
        this.striked = striked;
    }
}
