/*
 * Wraps a ByteStream to read a set number of bytes, looping over partial reads.
 */
package app.collect;

import java.util.Arrays;

final class BinaryReader {
    private final ByteStream stream;

    BinaryReader(ByteStream stream) {
        this.stream = stream;
    }

    /**
     * Fewer bytes come back only when the stream ends first.
     */
    byte[] readBytes(int count) throws Exception {
        byte[] buffer = new byte[count];
        int n = 0;
        while (n < count) {
            int read = stream.readBytes(buffer, n, count - n);
            // A zero read means the stream has ended, so the bytes read so far are returned
            // trimmed.
            if (read == 0) {
                return Arrays.copyOf(buffer, n);
            }
            n += read;
        }
        return buffer;
    }
}
