package app.collect;

/**
 * Adobe's standard encoding, the built-in one of the standard Latin fonts: a font dictionary that
 * uses it names none.
 */
public final class StandardEncoding extends FontEncoding {
    @Override
    public void writeEncoding(PdfWriter writer) {
    }
}
