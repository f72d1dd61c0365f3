/*
 * The offsets map links the steps. beginObject records where each object starts, keyed by its
 * number, and finish turns those records into the cross-reference table. Calls must come in this
 * order: construct, which writes the header at once; then a beginObject and endObject pair around
 * each object body written through getWriter; then finish once. The object count comes from the
 * PdfDocument that handed out the numbers.
 */
package app.collect;

import java.util.Locale;
import java.util.TreeMap;

/**
 * Writes numbered objects into a PDF file: the header first, each object as "n 0 obj ... endobj",
 * then finish writes the cross-reference table and the trailer.
 */
public final class PdfObjectWriter {
    private final PdfWriter writer;
    /**
     * Sorted by object number; finish looks up every number from 1 to the document's object count.
     */
    private final TreeMap<Integer, Long> offsets = new TreeMap<>();
    private FontDescriptor descriptor;

    public PdfObjectWriter(PdfWriter writer) throws Exception {
        this.writer = writer;
        writer.writeLine("%PDF-1.7");
    }

    public PdfWriter getWriter() {
        return writer;
    }

    public void setDescriptor(FontDescriptor value) {
        descriptor = value;
    }

    public void beginObject(PdfIndirectObject object) throws Exception {
        // The position is read before the "n 0 obj" line is written, so the table entry points at
        // the start of that line.
        offsets.put(object.getObjectNumber(), writer.getStream().getPosition());
        writer.writeLine(ValueFormatter.formatInt(object.getObjectNumber()) + " 0 obj");
    }

    public void endObject() throws Exception {
        writer.writeNewline();
        writer.writeLine("endobj");
    }

    /**
     * Objects numbered but never written are listed as free.
     */
    public void finish(PdfDocument document, PdfObjectRef root, PdfObjectRef info) throws Exception {
        long start = writer.getStream().getPosition();
        // Entry 0 plus one entry per number handed out; a document that numbered 5 objects writes
        // "0 6".
        int size = document.getObjectCount() + 1;
        writer.writeLine("xref");
        writer.writeLine("0 " + size);
        writer.writeAscii("0000000000 65535 f\r\n");
        for (int i = 1; i < size; i++) {
            Long offset = offsets.get(i);
            // Each entry is 20 bytes with its CRLF, as the PDF table layout expects; Locale.ROOT
            // keeps the ten-digit offset in ASCII digits.
            writer.writeAscii(offset == null ? "0000000000 00000 f\r\n" : String.format(Locale.ROOT, "%010d 00000 n\r\n", offset));
        }
        writer.writeLine("trailer");
        writer.writeDictStart();
        writer.writeIntEntry("/Size", size);
        writer.writeEntry(" /Root", root.getReference());
        if (info != null) {
            writer.writeEntry(" /Info", info.getReference());
        }
        writer.writeDictEnd();
        writer.writeNewline();
        writer.writeLine("startxref");
        // start is the offset of the "xref" line, taken before anything of the table was written.
        writer.writeLine(ValueFormatter.formatInt((int) start));
        writer.writeAscii("%%EOF");
    }
}
