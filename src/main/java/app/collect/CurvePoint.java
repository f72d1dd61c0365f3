package app.collect;

/**
 * A point in affine coordinates; the point at infinity has none.
 */
public class CurvePoint {
    protected final EllipticCurve curve;
    protected final FieldElement x;
    protected final FieldElement y;
    protected final boolean withCompression;

    protected CurvePoint(EllipticCurve curve, FieldElement x, FieldElement y, boolean withCompression) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.withCompression = withCompression;
    }

    public final boolean isInfinity() {
        return x == null;
    }
}
