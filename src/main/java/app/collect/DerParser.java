package app.collect;

import org.bouncycastle.asn1.ASN1InputStream;

/**
 * Reads DER objects one after another; readObject gives null at the end of the input. A nonzero
 * lazy flag defers parsing the contents of constructed objects.
 */
final class DerParser extends ASN1InputStream {
    DerParser(byte[] input, byte lazy) {
        super(input, lazy != 0);
    }
}
