/*
 * Prepares a font for PDF output as a multi-byte CID font backed by an embedded subset. The
 * constructor picks a subsetter from the font's format and seeds it with characters 65 and 32. It
 * then wraps the subsetter in a CFF or TrueType embedded file, depending on whether the subsetter
 * reports CFF data. Characters added later go to the same subsetter, whose used-character map
 * drives both the width range and the containment check.
 */
package app.collect;

public final class CidFontEncoder extends PdfFontBase
{
    private EmbeddedFontFile cidFont;
    private FontSubsetter subsetter;
    
    CidFontEncoder(final FontInfo fontInfo, final PdfDocument document) throws Exception {
        super(fontInfo);
        final FontData fontData = fontInfo.getFontData(document.getOptions().getEmbeddingMode(), true, false);
        if (fontInfo.isOpenType() && fontInfo.hasCffTable()) {
            this.subsetter = new OpenTypeSubsetter(fontData);
        }
        else {
            this.subsetter = new GlyphSubsetter(fontData);
        }
        // 'A' and space are always part of the subset
        this.subsetter.addChar(65);
        this.subsetter.addChar(32);
        // The subsetter, not the font info, decides the embedded file type here.
        if (this.subsetter.isCff()) {
            this.cidFont = new CffFontFile(document, "/CIDFontType0C", this.subsetter);
        }
        else {
            this.cidFont = new TrueTypeFontFile(document, this.subsetter);
        }
    }
    
    @Override
    final void writeResources(final PdfWriter pdfWriter) throws Exception {
        pdfWriter.writeEntry(this.cidFont.getKeyName(), this.cidFont.getReference());
    }
    
    @Override
    final void writeWidths(final PdfWriter pdfWriter) throws Exception {
        // The loop below starts from the encoding's own bounds and can only widen them.
        int firstChar = this.encoding.getFirstChar();
        int lastChar = this.encoding.getLastChar();
        final SortedIntMap usedChars = this.subsetter.getUsedChars();
        // widen the range to cover every used character the encoding can map
        for (int i = 0; i < usedChars.getCount(); ++i) {
            final int ch = usedChars.getKeyAt(i);
            if (this.encoding.canEncode(ch)) {
                // Masking to the low byte keeps the code in 0..255; a returned value of -2 becomes
                // 254.
                final int code = this.encoding.encode(ch) & 0xFF;
                if (firstChar > code) {
                    firstChar = code;
                }
                if (lastChar < code) {
                    lastChar = code;
                }
            }
        }
        pdfWriter.writeIntEntry("/FirstChar", firstChar);
        pdfWriter.writeIntEntry("/LastChar", lastChar);
        pdfWriter.writeEntry("/Widths", this.buildWidthsArray(firstChar, lastChar));
    }
    
    final FontSubsetter getSubsetter() {
        return this.subsetter;
    }
    
    final EmbeddedFontFile getCidFont() {
        return this.cidFont;
    }
    
    @Override
    final void addChar(final int ch) {
        this.subsetter.addChar(ch);
    }
    
    @Override
    protected final boolean containsChar(final int ch) {
        // The answer comes from the subsetter's used characters, so 65 and 32 count as present
        // from construction on.
        return this.subsetter.getUsedChars().containsKey(ch);
    }
    
    @Override
    final boolean isMultiByte() {
        return true;
    }
}
