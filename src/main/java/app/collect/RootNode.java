/*
 * A block node built with a null constructor argument and marked as a ParsedTemplate.
 */
package app.collect;

public final class RootNode extends BlockNode implements ParsedTemplate {

    public RootNode() {
        super(null);
    }
}
