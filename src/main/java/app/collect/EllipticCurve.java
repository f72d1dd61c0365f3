/*
 * A curve with coefficients a and b, an order and a cofactor; subclasses create field elements,
 * raw points and copies, and report which coordinate systems they support.
 */
package app.collect;

import java.math.BigInteger;

public abstract class EllipticCurve {
    protected FieldElement a;
    protected FieldElement b;
    protected BigInteger order;
    protected BigInteger cofactor;
    protected int coordinateSystem;

    public abstract int getFieldSize();

    public abstract FieldElement fromBigInteger(BigInteger value);

    public abstract CurvePoint getInfinity();

    public abstract boolean supportsCoordinateSystem(int system);

    protected abstract CurvePoint createRawPoint(FieldElement x, FieldElement y, boolean withCompression);

    protected abstract EllipticCurve cloneCurve();

    /**
     * A curve y^2 + xy = x^3 + ax^2 + b over GF(2^m), reduced by x^m + x^k1 (+ x^k2 + x^k3) + 1.
     */
    public abstract static class BinaryFieldCurve extends EllipticCurve {
        /**
         * m is the degree of the field, the exponent in GF(2^m).
         */
        private final int m;

        protected BinaryFieldCurve(int m, int k1, int k2, int k3) {
            this.m = m;
        }
    }
}
