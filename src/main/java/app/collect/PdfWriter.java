/*
 * Emits PDF object syntax into a ByteStream: dictionaries, key/value entries, number and boolean
 * arrays, rectangles, matrices, text strings and stream objects. Except for the raw data in
 * writeBytes, all output is funnelled through writeAscii or writeEscapedByte into writeRawByte,
 * which writes to the stream one byte at a time. Numbers pass through formatFloat or
 * ValueFormatter. Text goes either as escaped literals or, once setEncryptor has supplied an
 * encryptor, as encrypted hex.
 */
package app.collect;

import java.util.Objects;

public class PdfWriter {

    /**
     * Receives all output; close() closes it as well.
     */
    private ByteStream out;
    /**
     * Null until setEncryptor is called; while null, text is written as literal strings in
     * parentheses, otherwise as encrypted hex inside angle brackets.
     */
    private Encryptor encryptor;

    public PdfWriter(ByteStream stream) {
        Objects.requireNonNull(stream, "stream");
        out = stream;
        encryptor = null;
    }

    /**
     * Scales each 0–255 channel into 0–1 before formatting, so a red of 51 becomes 0.2, and joins
     * the three values with spaces.
     */
    static String rgbString(ColorValue color) {
        return StringUtils2.format("{0} {1} {2}",
                formatFloat(color.getRed() / 255f),
                formatFloat(color.getGreen() / 255f),
                formatFloat(color.getBlue() / 255f));
    }

    static String formatFloat(float f) {
        // NaN is written as 0 because the output syntax has no token for it; infinities still go
        // on to ValueFormatter.
        if (Float.isNaN(f)) {
            return "0";
        }
        return ValueFormatter.formatFloat(f);
    }

    public final void writeBytes(byte[] bytes, int length) throws Exception {
        out.writeBytes(bytes, 0, length);
    }

    /**
     * Escapes a byte for use inside a parenthesised literal. '(' (40), ')' (41) and backslash (92)
     * get a preceding backslash so the parentheses stay balanced. Carriage return (13) becomes the
     * octal escape \015 so it is not taken as a line end. Every other byte passes through raw.
     */
    public final void writeEscapedByte(byte value) throws Exception {
        int v = value & 0xFF;
        if (v != 13) {
            if (v == 40 || v == 41 || v == 92) {
                writeRawByte((byte) 92);
            }
            writeRawByte(value);
        } else {
            writeAscii("\\015");
        }
    }

    public final void close() throws Exception {
        out.close();
    }

    public final void writeDictStart() throws Exception {
        writeAscii("<<");
    }

    public final void writeDictEnd() throws Exception {
        writeAscii(">>");
    }

    public final void writeBooleanEntry(String key, boolean value) throws Exception {
        writeEntry(key, boolString(value));
    }

    private static String boolString(boolean value) {
        if (value) {
            return "true";
        }
        return "false";
    }

    /**
     * Writes the values separated by single spaces, as "key [a b]".
     */
    public final void writeBoolArrayEntry(String key, boolean[] values) throws Exception {
        writeAscii(key);
        writeAscii(" ");
        writeAscii("[");
        for (int i = 0; i < values.length; i++) {
            writeAscii(boolString(values[i]));
            if (i < values.length - 1) {
                writeAscii(" ");
            }
        }
        writeAscii("]");
    }

    /**
     * Each char is cast to byte, keeping only its low 8 bits, so characters above 255 come out
     * altered.
     */
    public final void writeAscii(String text) throws Exception {
        for (int i = 0; i <= (text.length() - 1); i++) {
            writeRawByte((byte) text.charAt(i));
        }
    }

    public final void writeRawByte(byte value) throws Exception {
        out.writeByte(value);
    }

    public final void writeFloat(float value) throws Exception {
        writeAscii(formatFloat(value));
    }

    public final void writeFloatArrayEntry(String key, float[] values) throws Exception {
        writeAscii(key);
        writeAscii(" ");
        writeFloatArray(values);
    }

    /**
     * From now on writeTextString and writeTextEntry encrypt; passing null returns to plain
     * literals.
     */
    final void setEncryptor(Encryptor value) {
        encryptor = value;
    }

    /**
     * Both branches begin with the byte order mark FE FF. When encrypting, the array holds 2 mark
     * bytes plus 2 per char, so "Hi" gives FE FF 00 48 00 69; the whole array is encrypted and
     * hex-encoded. When plain, the mark goes out raw and each char as two escaped bytes, so ')'
     * (0x0029) becomes 00 5C 29.
     */
    public final void writeTextString(String text) throws Exception {
        if (encryptor != null) {
            byte[] bytes = new byte[(text.length() * 2) + 2];
            // byte order mark FE FF
            bytes[0] = (byte) 0xFE;
            bytes[1] = (byte) 0xFF;
            TextEncoding.getBigEndianUnicode().getBytes(text, text.length(), bytes, 2);
            byte[] enc = encryptor.encrypt(bytes);
            writeAscii("<");
            writeAscii(StringTools.toHex(enc));
            writeAscii(">");
        } else {
            writeAscii("(");
            writeRawByte((byte) 0xFE);
            writeRawByte((byte) 0xFF);
            for (int i = 0; i <= (text.length() - 1); i++) {
                writeShort(text.charAt(i));
            }
            writeAscii(")");
        }
    }

    public final void writeDate(String key, DateValue date) throws Exception {
        // An empty date writes nothing at all, not even the key.
        if (DateValue.areEqual(date, DateValue.EMPTY)) {
            return;
        }
        // Goes through writeTextEntry with escaping, so the date is encrypted like other text when
        // an encryptor is set.
        writeTextEntry(key, StringUtils2.format("D:{0}", ValueFormatter.formatDate(date)), true);
    }

    public final void writeInt(int value) throws Exception {
        writeAscii(ValueFormatter.formatInt(value));
    }

    public final void writeFormattedLine(String format, String a1) throws Exception {
        writeLine(StringUtils2.format(format, a1));
    }

    public final void writeFormattedLine(String format, String a1, String a2) throws Exception {
        writeLine(StringUtils2.format(format, a1, a2));
    }

    /**
     * Values are separated by single spaces with none after the last; an empty array gives [].
     */
    public final void writeFloatArray(float[] values) throws Exception {
        writeAscii("[");
        for (int i = 0; i <= (values.length - 1); i++) {
            writeFloat(values[i]);
            if (i < (values.length - 1)) {
                writeAscii(" ");
            }
        }
        writeAscii("]");
    }

    /**
     * Values are written in the order left, bottom, right, top: the lower-left corner, then the
     * upper-right one.
     */
    public final void writeRectEntry(String key, Rectangle rect) throws Exception {
        writeAscii(key);
        writeAscii(" ");
        writeAscii("[");
        writeFloat(rect.getLeft());
        writeAscii(" ");
        writeFloat(rect.getBottom());
        writeAscii(" ");
        writeFloat(rect.getRight());
        writeAscii(" ");
        writeFloat(rect.getTop());
        writeAscii("]");
    }

    /**
     * Six operands in the order m11 m12 m21 m22 offsetX offsetY with no brackets; writeMatrixEntry
     * adds them.
     */
    public final void writeMatrix(TransformMatrix matrix) throws Exception {
        writeFloat(matrix.getM11());
        writeAscii(" ");
        writeFloat(matrix.getM12());
        writeAscii(" ");
        writeFloat(matrix.getM21());
        writeAscii(" ");
        writeFloat(matrix.getM22());
        writeAscii(" ");
        writeFloat(matrix.getOffsetX());
        writeAscii(" ");
        writeFloat(matrix.getOffsetY());
    }

    /**
     * Lines end in CR LF.
     */
    public final void writeNewline() throws Exception {
        writeAscii("\r\n");
    }

    /**
     * When StringTools.isNotEmpty rejects the value, neither key nor value is written, so callers
     * can pass absent optional values without checking. writeIntEntry, writeFloatEntry and
     * writeBooleanEntry all go through here.
     */
    public final void writeEntry(String key, String value) throws Exception {
        if (!StringTools.isNotEmpty(value)) {
            return;
        }
        writeAscii(key);
        writeSpace();
        writeAscii(value);
    }

    public final void writeSpace() throws Exception {
        writeAscii(" ");
    }

    /**
     * The trailing space separates the name from whatever is written next.
     */
    public final void writeNameToken(String name) throws Exception {
        writeAscii(name);
        writeAscii(" ");
    }

    public final void writeIntArrayEntry(String key, int[] values) throws Exception {
        writeAscii(key);
        writeAscii(" ");
        writeAscii("[");
        for (int i = 0; i < values.length; i++) {
            writeAscii(ValueFormatter.formatInt(values[i]));
            if (i < values.length - 1) {
                writeAscii(" ");
            }
        }
        writeAscii("]");
    }

    public final ByteStream getStream() {
        return out;
    }

    public final void writeLine(String text) throws Exception {
        writeAscii(text);
        writeNewline();
    }

    /**
     * No space follows the key because the string starts with '(' or '<', which already delimits
     * it. Values that StringTools.isNotEmpty rejects are skipped, as in writeEntry.
     */
    public final void writeTextIfPresent(String key, String value) throws Exception {
        if (!StringTools.isNotEmpty(value)) {
            return;
        }
        writeAscii(key);
        writeTextString(value);
    }

    /**
     * High byte first, each escaped: 0x0128 writes 01, then 5C 28, since 0x28 is '('.
     */
    public final void writeShort(int value) throws Exception {
        writeEscapedByte((byte) (value >> 8));
        writeEscapedByte((byte) value);
    }

    public final void writeMatrixEntry(String key, TransformMatrix matrix) throws Exception {
        writeAscii(key);
        writeAscii(" ");
        writeAscii("[");
        writeMatrix(matrix);
        writeAscii("]");
    }

    public final void writeFormatted(String format, String a1) throws Exception {
        writeAscii(StringUtils2.format(format, a1));
    }

    /**
     * The key itself is the format pattern, and a1 and a2 fill its placeholders.
     */
    public final void writeFormattedEntry(String key, String a1, String a2) throws Exception {
        writeAscii(StringUtils2.format(key, a1, a2));
    }

    public final void writeIntEntry(String key, int value) throws Exception {
        writeEntry(key, ValueFormatter.formatInt(value));
    }

    /**
     * Unlike writeTextString, this uses one byte per char and no byte order mark. Encrypted values
     * go out as hex in angle brackets. Plain ones go in parentheses, escaped byte by byte when
     * escape is true and written as is otherwise, in which case the value must already be valid
     * inside parentheses.
     */
    public final void writeTextEntry(String key, String value, boolean escape) throws Exception {
        if (StringTools.isNotEmpty(value) == false) { return;}
        writeAscii(key);
        if (encryptor != null) {
            byte[] buffer = new byte[value.length()];
            TextEncoding.getSingleByte().getBytes(value, value.length() - 0, buffer, 0);
            byte[] enc = encryptor.encrypt(buffer);
            writeAscii("<");
            writeAscii(StringTools.toHex(enc));
            writeAscii(">");
        } else {
            writeAscii("(");
            if (escape) {
                for (int i = 0; i <= (value.length() - 1); i++) {
                    writeEscapedByte((byte) value.charAt(i));
                }
            } else {
                writeAscii(value);
            }
            writeAscii(")");
        }
    }

    public final void writeFloatEntry(String key, float value) throws Exception {
        writeEntry(key, formatFloat(value));
    }

    /**
     * Ends a stream dictionary the caller has begun with its /Length, then writes the data as the
     * stream's body.
     */
    public final void writeStream(byte[] data) throws Exception {
        // /Length comes from data.length, so it counts exactly the bytes written by writeBytes
        // below; the CR LF after them is not counted.
        writeIntEntry("/Length", data.length);
        writeDictEnd();
        writeNewline();
        // writeLine ends the stream keyword with CR LF, so the data starts on the next line.
        writeLine("stream");
        writeBytes(data, data.length);
        writeNewline();
        writeAscii("endstream");
    }
}
