/*
 * Maps characters to single-byte windows-1252 codes for PDF fonts. One table of all 256 decoded
 * bytes serves both encode and decode, and writeEncoding names the encoding in the writer's
 * /Encoding entry.
 */
package app.collect;

import java.nio.charset.Charset;

/**
 * The Windows code page 1252 encoding, codes 32 to 255.
 */
public final class WinAnsiEncoding extends FontEncoding {
    /**
     * Decoding the bytes 0 to 255 in order makes chars[code] the character for that code.
     */
    private final char[] chars = new String(codes(), Charset.forName("windows-1252")).toCharArray();

    private static byte[] codes() {
        byte[] codes = new byte[256];
        for (int i = 0; i < 256; i++) {
            codes[i] = (byte) i;
        }
        return codes;
    }

    public int getFirstChar() {
        return 32;
    }

    public int getLastChar() {
        return 255;
    }

    public boolean canEncode(int ch) {
        return encode(ch) >= 0;
    }

    /**
     * The code of a character, or -1 when the encoding has none for it.
     */
    public int encode(int ch) {
        // This is a linear search over codes 32 to 255, so a code below 32 is never returned.
        for (int code = getFirstChar(); code <= getLastChar(); code++) {
            if (chars[code] == ch) {
                return code;
            }
        }
        return -1;
    }

    public char decode(int code) {
        // Masking keeps any int within the table: 0x141 reads chars[0x41].
        return chars[code & 0xFF];
    }

    @Override
    public void writeEncoding(PdfWriter writer) throws Exception {
        writer.writeEntry("/Encoding", "/WinAnsiEncoding");
    }
}
