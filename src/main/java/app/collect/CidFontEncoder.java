package app.collect;

public final class CidFontEncoder extends PdfFontBase
{
    private EmbeddedFontFile cidFont;
    private FontSubsetter encoder;
    
    CidFontEncoder(final FontInfo fontInfo, final PdfDocument document) throws Exception {
        super(fontInfo);
        final FontData fontData = fontInfo.getFontData(document.getOptions().getEmbeddingMode(), true, false);
        // Only OpenType fonts with a CFF table use OpenTypeSubsetter, and every other font goes to
        // GlyphSubsetter.
        if (fontInfo.isOpenType() && fontInfo.hasCffTable()) {
            this.encoder = new OpenTypeSubsetter(fontData);
        }
        else {
            this.encoder = new GlyphSubsetter(fontData);
        }
        // 'A' and space are always part of the subset
        this.encoder.addChar(65);
        this.encoder.addChar(32);
        // The font file type follows the subsetter's CFF check, not the font info.
        if (this.encoder.isCff()) {
            this.cidFont = new CffFontFile(document, "/CIDFontType0C", this.encoder);
        }
        else {
            this.cidFont = new TrueTypeFontFile(document, this.encoder);
        }
    }
    
    @Override
    final void writeResources(final PdfWriter pdfWriter) throws Exception {
        pdfWriter.writeEntry(this.cidFont.getKeyName(), this.cidFont.getReference());
    }
    
    @Override
    final void writeWidths(final PdfWriter pdfWriter) throws Exception {
        // Starts from the encoding's own range and only ever widens it.
        int firstChar = this.encoding.getFirstChar();
        int lastChar = this.encoding.getLastChar();
        final SortedIntMap usedChars = this.encoder.getUsedChars();
        // widen the range to cover every used character the encoding can map
        for (int i = 0; i < usedChars.getCount(); ++i) {
            final int ch = usedChars.getKeyAt(i);
            if (this.encoding.canEncode(ch)) {
                // Masking keeps the low 8 bits, so a code of -1 becomes 255 and the range stays
                // within 0 to 255.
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
    
    final FontSubsetter getEncoder() {
        return this.encoder;
    }
    
    final EmbeddedFontFile getCidFont() {
        return this.cidFont;
    }
    
    @Override
    final void addChar(final int n) {
        this.encoder.addChar(n);
    }
    
    @Override
    protected final boolean containsChar(final int n) {
        // Only characters added to the subsetter count, and these always include 'A' and space
        // from the constructor.
        return this.encoder.getUsedChars().containsKey(n);
    }
    
    @Override
    final boolean isMultiByte() {
        return true;
    }
}
