package app.collect;

/**
 * What a shape is painted with. Types: 0 solid colour, 1 linear gradient, 4 pattern of brushes.
 */
public abstract class Fill {
    private final int type;

    protected Fill(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    /**
     * Resolves the colours the fill refers to through the renderer that paints it.
     */
    public abstract void apply(Renderer renderer) throws Exception;
}
