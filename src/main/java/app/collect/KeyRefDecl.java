package app.collect;

public class KeyRefDecl extends ElementDecl {
    private QName refer;

    public void setRefer(QName refer) {
        this.refer = refer;
    }
}
