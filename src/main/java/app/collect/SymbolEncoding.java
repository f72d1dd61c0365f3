package app.collect;

/**
 * The built-in encoding of the Symbol font: a font dictionary that uses it names none.
 */
public final class SymbolEncoding extends FontEncoding {
    @Override
    public void writeEncoding(PdfWriter writer) {
    }
}
