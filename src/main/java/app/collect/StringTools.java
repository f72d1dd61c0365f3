/*
 * Small string helpers: an emptiness test and hex encoding of a byte array.
 */
package app.collect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class StringTools {
    private StringTools() {
    }

    static boolean isNotEmpty(String value) {
        // Null and "" both count as empty.
        return value != null && !value.isEmpty();
    }

    static String toHex(byte[] data) throws IOException {
        // Initial capacity allows two output bytes per input byte; the buffer still grows if
        // needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
        new HexEncoder().encodeBytes(data, data.length, out);
        // Read back as US-ASCII.
        return new String(out.toByteArray(), StandardCharsets.US_ASCII);
    }
}
