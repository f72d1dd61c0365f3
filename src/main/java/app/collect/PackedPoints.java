package app.collect;

/**
 * A point packed in a long: the float bits of x in the low 32 bits, of y in the high 32.
 */
public final class PackedPoints {
    private PackedPoints() {
    }

    public static long pack(float x, float y) {
        return Float.floatToIntBits(x) & 0xFFFFFFFFL | (long) Float.floatToIntBits(y) << 32;
    }

    public static float getX(long point) {
        return Float.intBitsToFloat((int) point);
    }

    public static float getY(long point) {
        return Float.intBitsToFloat((int) (point >>> 32));
    }
}
