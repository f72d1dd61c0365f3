/*
 * An ASN.1 parsing exception for DER input that keeps its message and cause.
 */
package app.collect;

import org.bouncycastle.asn1.ASN1ParsingException;

final class DerParseException extends ASN1ParsingException {
    DerParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
