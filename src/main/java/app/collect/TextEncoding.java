/*
 * Wraps a Charset in two shared instances, big-endian UTF-16 and ISO-8859-1, and copies encoded
 * prefixes of strings into caller arrays.
 */
package app.collect;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    private static final TextEncoding BIG_ENDIAN_UNICODE = new TextEncoding(StandardCharsets.UTF_16BE);
    private static final TextEncoding SINGLE_BYTE = new TextEncoding(StandardCharsets.ISO_8859_1);

    private final Charset charset;

    private TextEncoding(Charset charset) {
        this.charset = charset;
    }

    public static TextEncoding getBigEndianUnicode() {
        return BIG_ENDIAN_UNICODE;
    }

    public static TextEncoding getSingleByte() {
        return SINGLE_BYTE;
    }

    /**
     * Encodes the first count chars of text into bytes at offset and returns how many bytes that
     * took.
     */
    public int getBytes(String text, int count, byte[] bytes, int offset) {
        // UTF-16BE writes no byte order mark and two bytes per char, so "AB" gives 4 bytes;
        // ISO-8859-1 gives one byte per char and replaces chars it cannot map.
        byte[] encoded = text.substring(0, count).getBytes(charset);
        // The caller's array must have room from offset, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(encoded, 0, bytes, offset, encoded.length);
        return encoded.length;
    }
}
