/*
 * Writes big-endian integers to a ByteStream, most significant byte first.
 */
package app.collect;

final class FontWriter {
    private final ByteStream stream;

    FontWriter(ByteStream stream) {
        this.stream = stream;
    }

    void writeInt32(int value) throws Exception {
        stream.writeBytes(new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value}, 0, 4);
    }

    /**
     * Only the low 16 bits are written; 65536 comes out as 00 00.
     */
    void writeUInt16(int value) throws Exception {
        stream.writeBytes(new byte[]{(byte) (value >> 8), (byte) value}, 0, 2);
    }
}
