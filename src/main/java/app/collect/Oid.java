/*
 * An ASN.1 object identifier built from its dotted string form through Bouncy Castle.
 */
package app.collect;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class Oid extends ASN1ObjectIdentifier {
    public Oid(String identifier) {
        super(identifier);
    }
}
