package app.collect;

/**
 * One key and value of a number tree's /Nums array.
 */
abstract class PdfKeyedValue {
    private final int key;

    protected PdfKeyedValue(int key) {
        this.key = key;
    }

    public final int getKey() {
        return key;
    }

    public abstract void writeBody(PdfWriter pdfWriter) throws Exception;
}
