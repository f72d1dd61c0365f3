/*
 * Defines a fixed binary-field elliptic curve of field size 239 with a = 0, b = 1, a preset group
 * order and cofactor 4, all assigned in the constructor. Field elements come from
 * Curve239FieldElement and points from Curve239Point. The one point built at construction is also
 * returned as the point at infinity, and only coordinate system 6 is accepted.
 */
package app.collect;

import java.math.BigInteger;

public final class BinaryCurve239 extends EllipticCurve.BinaryFieldCurve
{
    protected Curve239Point pointFactory;
    
    public BinaryCurve239() {
        super(239, 158, 0, 0);
        // Built before a and b are assigned; getInfinity returns this same instance on every call.
        this.pointFactory = new Curve239Point(this);
        this.a = this.fromBigInteger(BigInteger.valueOf(0L));
        this.b = this.fromBigInteger(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, HexCodec.decode("2000000000000000000000000000005A79FEC67CB6E91F1C1DA800E478A5"));
        this.cofactor = BigInteger.valueOf(4L);
        this.coordinateSystem = 6;
    }
    
    @Override
    public final CurvePoint getInfinity() {
        return this.pointFactory;
    }
    
    @Override
    public final FieldElement fromBigInteger(final BigInteger value) {
        return new Curve239FieldElement(value);
    }
    
    @Override
    protected final CurvePoint createRawPoint(final FieldElement x, final FieldElement y, final boolean withCompression) {
        return new Curve239Point(this, x, y, withCompression);
    }
    
    @Override
    protected final EllipticCurve cloneCurve() {
        // Cloning constructs a fresh curve, since every parameter is fixed by the constructor.
        return new BinaryCurve239();
    }
    
    @Override
    public final int getFieldSize() {
        return 239;
    }
    
    @Override
    public final boolean supportsCoordinateSystem(final int system) {
        return system == 6;
    }
}
