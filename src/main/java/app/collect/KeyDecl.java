package app.collect;

public class KeyDecl extends ElementDecl {
    static KeyDecl parse(XmlReader r) {
        return read(r, new KeyDecl());
    }
}
