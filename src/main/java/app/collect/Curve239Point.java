/*
 * A point on the sect239 curve; the one-argument constructor makes the point at infinity, which
 * has no coordinates.
 */
package app.collect;

final class Curve239Point extends CurvePoint {
    Curve239Point(EllipticCurve curve) {
        super(curve, null, null, false);
    }

    Curve239Point(EllipticCurve curve, FieldElement x, FieldElement y, boolean withCompression) {
        super(curve, x, y, withCompression);
    }
}
