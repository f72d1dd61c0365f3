package app.collect;

// A node of a parsed template. band is the innermost band open when the node was attached.
public abstract class TemplateNode {
    private final Object id;
    private BandNode band;

    protected TemplateNode(Object id) {
        this.id = id;
    }

    public final Object getId() {
        return id;
    }

    public final BandNode getBand() {
        return band;
    }

    final void setBand(BandNode band) {
        this.band = band;
    }
}
