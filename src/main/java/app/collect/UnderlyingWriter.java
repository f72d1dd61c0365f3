/*
 * Writes XML markup as text to one character writer and tracks the output position. Every public
 * writing method builds its markup string and passes it through write, which updates the line and
 * column counters, so getLineNumber and getColumnNumber report where the next character goes. Text
 * and attribute values go through escape; names, declarations, ids, DTD text and raw ranges are
 * written as given. The check methods validate content first and write nothing when they return a
 * non-negative index.
 */
package app.collect;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Puts XML syntax on a character writer and counts lines and columns. The check methods write
 * their content when it is well-formed and otherwise return the index of the offending character.
 */
public class UnderlyingWriter {
    private final Writer out;
    private int line = 1;
    private int column = 1;

    public UnderlyingWriter(Writer out) {
        this.out = out;
    }

    public String getSystemId() {
        return null;
    }

    public int getLineNumber() {
        return line;
    }

    public int getColumnNumber() {
        return column;
    }

    public OutputStream getOutputStream() {
        return null;
    }

    public Writer getWriter() {
        return out;
    }

    private void write(String text) throws IOException {
        out.write(text);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                line++;
                column = 1;
            } else {
                column++;
            }
        }
    }

    private static String escape(String text, boolean attribute) {
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&') {
                sb.append("&amp;");
            } else if (c == '<') {
                sb.append("&lt;");
            } else if (c == '>') {
                sb.append("&gt;");
            } else if (attribute && (c == '"' || c < ' ')) {
                sb.append("&#").append((int) c).append(';');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void writeEscapedString(String text) throws IOException {
        write(escape(text, false));
    }

    public void writeEscapedChars(char[] text, int offset, int len) throws IOException {
        writeEscapedString(new String(text, offset, len));
    }

    public void writeRawRange(String text, int offset, int len) throws IOException {
        // offset and len follow the substring rules and must lie within text; the range is not
        // escaped.
        write(text.substring(offset, offset + len));
    }

    public int checkCData(String data) throws IOException {
        // Any disallowed character before the first "]]>", or that sequence itself, blocks the
        // section, because "]]>" would close it early.
        int ix = XmlChars.indexOfInvalid(data, "]]>");
        if (ix < 0) {
            write("<![CDATA[" + data + "]]>");
        }
        return ix;
    }

    public int checkComment(String data) throws IOException {
        int ix = XmlChars.indexOfInvalid(data, "--");
        // A trailing hyphen would form "--" with the closing "-->", so "ab-" is refused at index
        // 2.
        if (ix < 0 && data.endsWith("-")) {
            ix = data.length() - 1;
        }
        if (ix < 0) {
            write("<!--" + data + "-->");
        }
        return ix;
    }

    public int checkPi(String target, String data) throws IOException {
        // Null data writes just "<?target?>"; only the data is checked, and the target is written
        // as given.
        int ix = data == null ? -1 : XmlChars.indexOfInvalid(data, "?>");
        if (ix < 0) {
            write("<?" + target + (data == null ? "" : " " + data) + "?>");
        }
        return ix;
    }

    public void writeXmlDeclaration(String version, String encoding) throws IOException {
        write("<?xml version=\"" + version + "\""
                + (encoding == null ? "" : " encoding=\"" + encoding + "\"") + "?>");
    }

    public void writeDtdParts(String rootName, String systemId, String publicId, String internalSubset)
            throws IOException {
        // Ids appear only with a system id: a public id puts PUBLIC and the quoted public id
        // before it, otherwise SYSTEM does, as in SYSTEM "a.dtd"; an empty subset is left out.
        String ids = systemId == null ? ""
                : (publicId == null ? " SYSTEM" : " PUBLIC \"" + publicId + "\"") + " \"" + systemId + "\"";
        String subset = internalSubset == null || internalSubset.isEmpty() ? "" : " [" + internalSubset + "]";
        write("<!DOCTYPE " + rootName + ids + subset + ">");
    }

    public void writeDtdText(String dtd) throws IOException {
        write(dtd);
    }

    public void writeEntity(String name) throws IOException {
        write("&" + name + ";");
    }

    public void writeStartTagStart(String name) throws IOException {
        write("<" + name);
    }

    public void writeAttribute(String name, String value) throws IOException {
        write(" " + name + "=\"" + escape(value, true) + "\"");
    }

    public void writeStartTagEnd() throws IOException {
        write(">");
    }

    public void writeStartTagEmptyEnd() throws IOException {
        write("/>");
    }

    public void writeEndTag(String name) throws IOException {
        write("</" + name + ">");
    }

    public void flush() throws IOException {
        out.flush();
    }

    /**
     * Finishing only flushes, and the underlying writer stays open.
     */
    public void finish() throws IOException {
        out.flush();
    }
}
