/*
 * Streams XML out one call at a time: document start, elements with their attributes, text, CDATA,
 * comments, processing instructions, entity references and raw DTD text, then document end. Every
 * call may fail with WriterException. getProperty reads a named setting.
 */
package app.collect;

public interface ExtendedWriter {
    void writeStartDocument() throws WriterException;

    void writeStartElement(String localName) throws WriterException;

    void writeAttribute(String localName, String value) throws WriterException;

    void writeEndElement() throws WriterException;

    void writeCharacters(String text) throws WriterException;

    /**
     * Writes len characters of text starting at offset, so part of a buffer can be passed.
     */
    void writeCharacters(char[] text, int offset, int len) throws WriterException;

    void writeCData(String data) throws WriterException;

    void writeComment(String data) throws WriterException;

    void writeProcessingInstruction(String target, String data) throws WriterException;

    void writeEntityRef(String name) throws WriterException;

    void writeRawDtd(String dtd) throws WriterException;

    void writeEndDocument() throws WriterException;

    void flush() throws WriterException;

    void close() throws WriterException;

    Object getProperty(String name);
}
