package app.collect;

/**
 * Colours blended along the line from the start point to the end point (packed points), over the
 * bounds it fills. Without stops it runs from the first colour to the second.
 */
public final class LinearGradient extends Fill {
    private final Rectangle bounds;
    private final ColorValue firstColor;
    private final ColorValue secondColor;
    private final long startPoint;
    private final long endPoint;
    private GradientStop[] stops;
    private int wrapMode;

    public LinearGradient(Rectangle bounds, long startPoint, long endPoint, ColorValue firstColor, ColorValue secondColor) {
        super(1);
        this.bounds = bounds;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public ColorValue getFirstColor() {
        return firstColor;
    }

    public ColorValue getSecondColor() {
        return secondColor;
    }

    public long getStartPoint() {
        return startPoint;
    }

    public long getEndPoint() {
        return endPoint;
    }

    public GradientStop[] getStops() {
        return stops;
    }

    public int getWrapMode() {
        return wrapMode;
    }

    @Override
    public void apply(Renderer renderer) {
    }
}
