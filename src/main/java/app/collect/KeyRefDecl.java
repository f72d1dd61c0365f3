/*
 * A keyref constraint that also holds the qualified name it refers to.
 */
package app.collect;

public class KeyRefDecl extends IdentityConstraint {
    private QName refer;

    public void setRefer(QName refer) {
        this.refer = refer;
    }
}
