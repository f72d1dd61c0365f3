/*
 * Template node that stores, besides its id, an ending-text value given at construction.
 */
package app.collect;

public final class PlainNode extends TemplateNode {
    private final Object endingText;

    public PlainNode(Object id, Object endingText) {
        super(id);
        this.endingText = endingText;
    }
}
