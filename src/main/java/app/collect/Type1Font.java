/*
 * Represents a standard Type 1 PDF font. A static table maps certain font display names, with
 * optional " Bold" and " Italic" suffixes, to standard base font names. Lookups in the table use
 * the descriptor's exact name. The font dictionary written to the PDF names the given font and
 * appends its encoding.
 */
package app.collect;

import java.util.HashMap;

public final class Type1Font extends FontProgram
{

    private String fontName;

    /**
     * Keys must match exactly, with "Bold" before "Italic"; for example, "Arial Italic Bold" is
     * not found.
     */
    private static HashMap fontNameMap = new HashMap();
    static {
        fontNameMap.put("Arial", "Helvetica");
        fontNameMap.put("Arial Italic", "Helvetica-Oblique");
        fontNameMap.put("Arial Bold", "Helvetica-Bold");
        fontNameMap.put("Arial Bold Italic", "Helvetica-BoldOblique");
        fontNameMap.put("Courier New", "Courier");
        fontNameMap.put("Courier New Italic", "Courier-Oblique");
        fontNameMap.put("Courier New Bold", "Courier-Bold");
        fontNameMap.put("Courier New Bold Italic", "Courier-BoldOblique");
        fontNameMap.put("Times New Roman", "Times-Roman");
        fontNameMap.put("Times New Roman Italic", "Times-Italic");
        fontNameMap.put("Times New Roman Bold", "Times-Bold");
        fontNameMap.put("Times New Roman Bold Italic", "Times-BoldItalic");
        fontNameMap.put("Symbol", "Symbol");
    }

    public Type1Font(DocumentContext documentContext, boolean embedded,
        boolean subset, FontOptions options, String fontName) {
        // Only the name "Symbol" gets the symbol encoding; every other name uses the standard
        // encoding.
        super(documentContext, embedded, subset,
            "Symbol".equals(fontName) ? (FontEncoding)new SymbolEncoding() : new StandardEncoding(),
            options);
        this.fontName = fontName;
    }

    static boolean isStandardFont(FontDescriptor font) {
        return fontNameMap.containsKey(font.getName());
    }

    static String getStandardFontName(FontDescriptor font) {
        return (String)fontNameMap.get(font.getName());
    }

    @Override
    protected final void writeFontDictionary(PdfWriter writer)
        throws Exception  {
        writer.writeDictStart();
        writer.writeEntry("/Type", "/Font");
        writer.writeEntry("/Subtype", "/Type1");
        // The font name becomes a PDF name by prefixing a slash; for example, "Courier" is written
        // as "/Courier".
        writer.writeEntry("/BaseFont",
            StringUtils2.format("/{0}", fontName));
        getEncoding().writeEncoding(writer);
        writer.writeDictEnd();
    }
}
