package app.collect;

// A point packed in a long: x in the high 32 bits, y in the low, as float bits.
final class PointMath {

    private PointMath() {
    }

    static long pack(float x, float y) {
        return (long) Float.floatToIntBits(x) << 32 | Float.floatToIntBits(y) & 0xFFFFFFFFL;
    }

    static float getX(long point) {
        return Float.intBitsToFloat((int) (point >>> 32));
    }

    static float getY(long point) {
        return Float.intBitsToFloat((int) point);
    }
}
