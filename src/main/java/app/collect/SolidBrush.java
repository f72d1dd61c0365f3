/*
 * A Fill, constructed with 0, that carries one colour given at construction.
 */
package app.collect;

public final class SolidBrush extends Fill {
    private final ColorValue color;

    public SolidBrush(ColorValue color) {
        super(0);
        this.color = color;
    }

    public ColorValue getColor() {
        return color;
    }

    @Override
    public void apply(Renderer renderer) {
    }
}
