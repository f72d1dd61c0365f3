/*
 * Each ExtendedWriter call is forwarded to the wrapped writer with the same arguments, and
 * getProperty returns the wrapped writer's answer. Subclasses can override single methods and call
 * super to keep the rest passing through. No state is kept here besides the wrapped writer, so the
 * order and validity of calls are entirely the wrapped writer's rules.
 */
package app.collect;

/**
 * Passes every call on to the writer it wraps.
 */
public class StreamWriterBase implements ExtendedWriter {
    /**
     * Must be non-null before any call, since every method dereferences it directly.
     */
    protected ExtendedWriter underlying;

    public StreamWriterBase(ExtendedWriter writer) {
        underlying = writer;
    }

    @Override
    public void writeStartDocument() throws WriterException {
        underlying.writeStartDocument();
    }

    @Override
    public void writeStartElement(String localName) throws WriterException {
        underlying.writeStartElement(localName);
    }

    @Override
    public void writeAttribute(String localName, String value) throws WriterException {
        underlying.writeAttribute(localName, value);
    }

    @Override
    public void writeEndElement() throws WriterException {
        underlying.writeEndElement();
    }

    @Override
    public void writeCharacters(String text) throws WriterException {
        underlying.writeCharacters(text);
    }

    @Override
    public void writeCharacters(char[] text, int offset, int len) throws WriterException {
        underlying.writeCharacters(text, offset, len);
    }

    @Override
    public void writeCData(String data) throws WriterException {
        underlying.writeCData(data);
    }

    @Override
    public void writeComment(String data) throws WriterException {
        underlying.writeComment(data);
    }

    @Override
    public void writeProcessingInstruction(String target, String data) throws WriterException {
        underlying.writeProcessingInstruction(target, data);
    }

    @Override
    public void writeEntityRef(String name) throws WriterException {
        underlying.writeEntityRef(name);
    }

    @Override
    public void writeRawDtd(String dtd) throws WriterException {
        underlying.writeRawDtd(dtd);
    }

    @Override
    public void writeEndDocument() throws WriterException {
        underlying.writeEndDocument();
    }

    @Override
    public void flush() throws WriterException {
        underlying.flush();
    }

    @Override
    public void close() throws WriterException {
        underlying.close();
    }

    @Override
    public Object getProperty(String name) {
        return underlying.getProperty(name);
    }
}
