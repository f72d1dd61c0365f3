/*
 * A template node holding an argument and TextMetrics alongside its id.
 */
package app.collect;

public final class TextEntryNode extends TemplateNode {
    private final Object arg;
    private final TextMetrics metrics;

    public TextEntryNode(Object arg, Object id, TextMetrics metrics) {
        super(id);
        this.arg = arg;
        this.metrics = metrics;
    }
}
