/*
 * Adds two more operations to ExtendedWriter: writing a document type declaration and writing raw
 * text.
 */
package app.collect;

public interface RepairingWriter extends ExtendedWriter {
    void writeDTD(String rootName, String systemId, String publicId, String internalSubset)
            throws WriterException;

    void writeRaw(String text) throws WriterException;
}
