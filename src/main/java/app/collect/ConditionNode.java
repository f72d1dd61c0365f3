/*
 * A template block node that adds nothing to BlockNode except its type.
 */
package app.collect;

public final class ConditionNode extends BlockNode {

    public ConditionNode(Object id) {
        super(id);
    }
}
