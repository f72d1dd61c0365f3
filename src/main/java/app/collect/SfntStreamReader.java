/*
 * A FontReader over a ByteStream that adds nothing to what it inherits.
 */
package app.collect;

final class SfntStreamReader extends FontReader {
    SfntStreamReader(ByteStream stream) {
        super(stream);
    }
}
