package app.collect;

import org.bouncycastle.math.ec.ECFieldElement;

import java.math.BigInteger;

/**
 * An element of a curve's field; the arithmetic is BouncyCastle's.
 */
public class FieldElement {
    private final ECFieldElement value;

    protected FieldElement(ECFieldElement value) {
        this.value = value;
    }

    public final FieldElement add(FieldElement other) {
        return new FieldElement(value.add(other.value));
    }

    public final FieldElement multiply(FieldElement other) {
        return new FieldElement(value.multiply(other.value));
    }

    public final FieldElement square() {
        return new FieldElement(value.square());
    }

    public final BigInteger toBigInteger() {
        return value.toBigInteger();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof FieldElement && value.equals(((FieldElement) o).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
