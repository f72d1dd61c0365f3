/*
 * Embeds a TrueType font program under the /FontFile2 key and writes the program's byte count as
 * its /Length1 entry.
 */
package app.collect;

final class TrueTypeFontFile extends EmbeddedFontFile {
    TrueTypeFontFile(PdfDocument document, FontSubsetter subsetter) {
        super(document, subsetter);
    }

    @Override
    String getKeyName() {
        return "/FontFile2";
    }

    @Override
    protected void writeEntries(PdfWriter writer, byte[] program) throws Exception {
        writer.writeIntEntry("/Length1", program.length);
    }
}
