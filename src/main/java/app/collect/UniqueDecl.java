package app.collect;

public class UniqueDecl extends ElementDecl {
    static UniqueDecl parse(XmlReader r) {
        return read(r, new UniqueDecl());
    }
}
