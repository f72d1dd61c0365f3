/*
 * Writer exception for XML parse failures that carries only a message.
 */
package app.collect;

public class XmlParseException extends WriterException {
    public XmlParseException(String message) {
        super(message);
    }
}
