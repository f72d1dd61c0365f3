package app.collect;

/**
 * A run of text at x, y (its top left), drawn through its transform. The effect colour is that of
 * an outline or emboss; EMPTY for none.
 */
public final class TextRunNode extends RenderNode {
    // The slant of a simulated italic, about 11 degrees.
    private static final float SKEW = 0.2F;

    private final String text;
    private final float x;
    private final float y;
    private final TextFont font;
    private final ColorValue color;
    private final ColorValue effectColor;

    public TextRunNode(String text, float x, float y, TextFont font, ColorValue color, ColorValue effectColor) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.font = font;
        this.color = color;
        this.effectColor = effectColor;
    }

    public RenderNode copy() {
        TextRunNode copy = new TextRunNode(text, x, y, font, color, effectColor);
        copy.setTransform(getTransform());
        copy.setClipPath(getClipPath());
        return copy;
    }

    public String getText() {
        return text;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public TextFont getFont() {
        return font;
    }

    public ColorValue getColor() {
        return color;
    }

    public ColorValue getEffectColor() {
        return effectColor;
    }

    /**
     * The run is drawn through matrix from now on: it takes the place of the run's own transform,
     * so a matrix that already holds that transform applies it once.
     */
    public void transformBy(TransformMatrix matrix) {
        setTransform(matrix.copy());
    }

    public void setClipRegion(PathNode clipPath) {
        setClipPath(clipPath);
    }

    // Slants the run about its own line: points above y move right.
    public TransformMatrix getSkewTransform() {
        return new TransformMatrix(1, 0, -SKEW, 1, SKEW * y, 0);
    }

    @Override
    public void accept(DocumentVisitor visitor) throws Exception {
        visitor.visitTextRun(this);
    }
}
