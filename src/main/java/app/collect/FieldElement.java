package app.collect;

import org.bouncycastle.math.ec.ECFieldElement;

/**
 * An element of a curve's field, held as BouncyCastle's.
 */
public class FieldElement {
    private final ECFieldElement value;

    protected FieldElement(ECFieldElement value) {
        this.value = value;
    }
}
