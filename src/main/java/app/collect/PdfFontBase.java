package app.collect;

/**
 * A font of a PDF document, showing text in the WinAnsi encoding.
 */
abstract class PdfFontBase {
    protected final FontInfo fontInfo;
    protected final WinAnsiEncoding encoding = new WinAnsiEncoding();

    PdfFontBase(FontInfo fontInfo) {
        this.fontInfo = fontInfo;
    }

    abstract void writeResources(PdfWriter pdfWriter) throws Exception;

    abstract void writeWidths(PdfWriter pdfWriter) throws Exception;

    abstract void addChar(int ch);

    protected abstract boolean containsChar(int ch);

    abstract boolean isMultiByte();

    /**
     * The widths, in thousandths of an em, of the codes first to last; a code whose character the
     * font does not hold gets 0.
     */
    final String buildWidthsArray(int first, int last) throws Exception {
        CharWidths widths = new CharWidths(fontInfo.getFontData(0, false, false));
        StringBuilder sb = new StringBuilder("[");
        for (int code = first; code <= last; code++) {
            char ch = encoding.decode(code);
            if (code > first) {
                sb.append(' ');
            }
            sb.append(containsChar(ch) ? widths.getWidth(ch) : 0);
        }
        return sb.append(']').toString();
    }
}
