package app.collect;

/**
 * Maps the codes of a font's text to characters. writeEncoding puts its /Encoding entry into a
 * font dictionary.
 */
public abstract class FontEncoding {
    public abstract void writeEncoding(PdfWriter writer) throws Exception;
}
