/*
 * A key constraint; parse fills a new instance through the shared read routine.
 */
package app.collect;

public class KeyDecl extends IdentityConstraint {
    static KeyDecl parse(XmlReader r) {
        return read(r, new KeyDecl());
    }
}
