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

    abstract boolean satisfies(FieldElement x, FieldElement y);

    public final CurvePoint createPoint(BigInteger x, BigInteger y) {
        return createRawPoint(fromBigInteger(x), fromBigInteger(y), false);
    }

    public final FieldElement getA() {
        return a;
    }

    public final FieldElement getB() {
        return b;
    }

    public final BigInteger getOrder() {
        return order;
    }

    public final BigInteger getCofactor() {
        return cofactor;
    }

    /**
     * A curve y^2 + xy = x^3 + ax^2 + b over GF(2^m), reduced by x^m + x^k1 (+ x^k2 + x^k3) + 1.
     */
    public abstract static class BinaryFieldCurve extends EllipticCurve {
        private final int m;
        private final int[] ks;

        protected BinaryFieldCurve(int m, int k1, int k2, int k3) {
            this.m = m;
            this.ks = new int[]{k1, k2, k3};
        }

        public final int getM() {
            return m;
        }

        @Override
        final boolean satisfies(FieldElement x, FieldElement y) {
            FieldElement left = y.square().add(x.multiply(y));
            FieldElement right = x.square().multiply(x.add(a)).add(b);
            return left.equals(right);
        }
    }
}
