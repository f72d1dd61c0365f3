/*
 * Embeds a font program under /FontFile3; its dictionary adds only the /Subtype given at
 * construction, before the base class writes the stream.
 */
package app.collect;

final class CffFontFile extends EmbeddedFontFile {
    private final String subtype;

    CffFontFile(PdfDocument document, String subtype, FontSubsetter subsetter) {
        super(document, subsetter);
        this.subtype = subtype;
    }

    @Override
    String getKeyName() {
        return "/FontFile3";
    }

    @Override
    protected void writeEntries(PdfWriter writer, byte[] program) throws Exception {
        writer.writeEntry("/Subtype", subtype);
    }
}
