package app.collect;

/**
 * Something a PDF can point at with "n 0 R".
 */
public interface PdfObjectRef {
    String getReference();
}
