/*
 * Reads fixed-size big-endian integers and byte runs from a ByteStream. It fails with EOFException
 * when fewer bytes remain than were asked for.
 */
package app.collect;

import java.io.EOFException;

/**
 * Reads the big-endian numbers of a font file.
 */
class FontReader {
    private final ByteStream stream;

    FontReader(ByteStream stream) {
        this.stream = stream;
    }

    final ByteStream getStream() {
        return stream;
    }

    final int readInt32() throws Exception {
        byte[] b = readBytes(4);
        // Each byte is masked to 0..255 before shifting so its sign does not spread; 00 00 01 02
        // gives 258.
        return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | b[3] & 0xFF;
    }

    /**
     * The 32 bits as they stand; mask with 0xFFFFFFFFL for the unsigned value.
     */
    final int readUInt32() throws Exception {
        return readInt32();
    }

    final short readInt16() throws Exception {
        byte[] b = readBytes(2);
        // The cast keeps the sign: FF FE reads as -2.
        return (short) ((b[0] & 0xFF) << 8 | b[1] & 0xFF);
    }

    final byte[] readBytes(int count) throws Exception {
        // A short array means the stream ended, and the length check turns that into an error.
        byte[] b = new BinaryReader(stream).readBytes(count);
        if (b.length < count) {
            throw new EOFException("Unable to read beyond the end of the stream.");
        }
        return b;
    }

    final byte[] readBlock(int count) throws Exception {
        return readBytes(count);
    }
}
