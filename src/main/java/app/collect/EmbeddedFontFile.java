/*
 * Writes a font program as a stream object: the subclass picks the descriptor key and the
 * dictionary entries, and the subsetter supplies the bytes.
 */
package app.collect;

/**
 * A font program stream; a font descriptor points at it under getKeyName.
 */
abstract class EmbeddedFontFile extends PdfIndirectObject {
    private final FontSubsetter subsetter;

    protected EmbeddedFontFile(PdfDocument document, FontSubsetter subsetter) {
        super(document);
        this.subsetter = subsetter;
    }

    abstract String getKeyName();

    protected abstract void writeEntries(PdfWriter writer, byte[] program) throws Exception;

    @Override
    protected final void writeBody(PdfWriter writer) throws Exception {
        // The program is fetched once, so the dictionary entries and the stream are written from
        // the same bytes.
        byte[] program = subsetter.getFontProgram();
        writer.writeDictStart();
        writeEntries(writer, program);
        writer.writeStream(program);
    }
}
