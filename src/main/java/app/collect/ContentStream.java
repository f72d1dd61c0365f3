/*
 * Collects a page's content operators as text and turns them into bytes when the text is done; a
 * subclass can start it with existing content.
 */
package app.collect;

import java.nio.charset.StandardCharsets;

/**
 * The operators of a page's content, as PDF writes them: one byte a character.
 */
public class ContentStream {
    private final StringBuilder text;

    public ContentStream() {
        this("");
    }

    protected ContentStream(String content) {
        text = new StringBuilder(content);
    }

    public final void write(String value) {
        text.append(value);
    }

    /**
     * An array of numbers, "[1 2.5]".
     */
    public final void writeFloats(float[] values) {
        text.append('[');
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                text.append(' ');
            }
            // Each number is formatted by ValueFormatter, with one space between numbers and none
            // next to the brackets.
            text.append(ValueFormatter.formatFloat(values[i]));
        }
        text.append(']');
    }

    public final void writeFormatted(String format, String arg) {
        text.append(StringUtils2.format(format, arg));
    }

    public final byte[] getBytes() {
        // ISO-8859-1 gives one byte per char, and the encoder turns any char above 255 into '?'.
        return text.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    @Override
    public final String toString() {
        return text.toString();
    }
}
