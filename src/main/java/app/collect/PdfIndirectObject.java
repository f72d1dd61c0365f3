/*
 * Base for PDF indirect objects. Each one takes the next object number from its document when it
 * is constructed and is referenced as "n 0 R". writeTo frames the subclass body between begin and
 * end object calls and sets the font descriptor only for that span. It then lets subclasses append
 * dependent objects through writeExtras.
 */
package app.collect;

public abstract class PdfIndirectObject implements PdfObjectRef
{
    private PdfDocument document;
    private int objectNumber;
    
    protected PdfIndirectObject(final PdfDocument document) {
        this.document = document;
        // Numbers are drawn in construction order, so creating an object consumes a number even if
        // it is never written.
        this.objectNumber = document.nextObjectNumber();
    }
    
    public final String getReference() {
        return ValueFormatter.formatInt(this.objectNumber) + " 0 R";
    }
    
    protected final FontDescriptor getFontDescriptor() {
        if (this.document.getOptions().hasDescriptors()) {
            return this.document.getDescriptors().getDescriptor(this.objectNumber);
        }
        return null;
    }
    
    final PdfDocument getDocumentRef() {
        return this.document;
    }
    
    public final void writeTo(final PdfObjectWriter objectWriter) throws Exception {
        objectWriter.setDescriptor(this.getFontDescriptor());
        objectWriter.beginObject(this);
        this.writeBody(objectWriter.getWriter());
        objectWriter.endObject();
        // Cleared before writeExtras so that objects written there do not carry this object's
        // descriptor.
        objectWriter.setDescriptor(null);
        this.writeExtras(objectWriter);
    }
    
    final int getObjectNumber() {
        return this.objectNumber;
    }
    
    protected void writeExtras(final PdfObjectWriter objectWriter) throws Exception {
    }
    
    protected abstract void writeBody(final PdfWriter writer) throws Exception;
}
