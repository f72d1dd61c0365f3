package app.collect;

// The parts of an image cut off at each edge, as fractions of its width and height.
public final class CropInfo {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public CropInfo(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static boolean isEmpty(CropInfo crop) {
        return crop == null || (crop.left == 0 && crop.top == 0 && crop.right == 0 && crop.bottom == 0);
    }

    public Rectangle apply(Rectangle rect) {
        return new Rectangle(rect.getX() + rect.getWidth() * left, rect.getY() + rect.getHeight() * top,
                rect.getWidth() * (1 - left - right), rect.getHeight() * (1 - top - bottom));
    }
}
