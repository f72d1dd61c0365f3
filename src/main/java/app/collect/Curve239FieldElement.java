/*
 * A field element of the sect239 binary curve, whose value is held in Bouncy Castle's
 * SecT239FieldElement.
 */
package app.collect;

import org.bouncycastle.math.ec.custom.sec.SecT239FieldElement;

import java.math.BigInteger;

final class Curve239FieldElement extends FieldElement {
    Curve239FieldElement(BigInteger value) {
        super(new SecT239FieldElement(value));
    }
}
