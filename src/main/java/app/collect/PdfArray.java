/*
 * Writes a sparse, integer-indexed array of object references as a PDF array, preceded by its key
 * written as a name token.
 */
package app.collect;

final class PdfArray extends PdfKeyedValue
{
    private SortedIntMap entries;
    
    public PdfArray(final int key) {
        super(key);
        this.entries = new SortedIntMap();
    }
    
    @Override
    public final void writeBody(final PdfWriter pdfWriter) throws Exception {
        pdfWriter.writeNameToken(ValueFormatter.formatInt(this.getKey()));
        pdfWriter.writeAscii("[");
        // With no entries, the output is just "[]".
        if (this.entries.getCount() > 0) {
            // Keys are kept sorted, so the key at the last position is the highest index; with
            // entries at 0 and 3 the output is "[a null null b]", where a and b are their
            // references.
            final int lastKey = this.entries.getKeyAt(this.entries.getCount() - 1);
            // missing indices up to the last key are written as null
            for (int i = 0; i <= lastKey; ++i) {
                if (this.entries.containsKey(i)) {
                    pdfWriter.writeAscii(((PdfObjectRef)this.entries.get(i)).getReference());
                }
                else {
                    pdfWriter.writeAscii("null");
                }
                // Items are separated by a space, with no trailing space after the last one.
                if (i != lastKey) {
                    pdfWriter.writeSpace();
                }
            }
        }
        pdfWriter.writeAscii("]");
    }
    
    public final void setEntry(final int index, final PdfObjectRef value) {
        this.entries.set(index, value);
    }
}
