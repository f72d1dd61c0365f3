/*
 * Parses a unique constraint element by filling a new instance through read.
 */
package app.collect;

public class UniqueDecl extends IdentityConstraint {
    static UniqueDecl parse(XmlReader r) {
        return read(r, new UniqueDecl());
    }
}
