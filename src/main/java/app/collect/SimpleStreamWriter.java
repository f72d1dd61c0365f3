/*
 * Writes elements through AbstractStreamWriter's underlying writer and keeps a stack of open
 * element names, so end tags never have to be named by the caller. A start tag is left open after
 * writeStartElement so that attributes can follow. The next writeStartElement or writeEndElement
 * finishes it, either as an empty element or as a normal start tag. When the stack empties, state
 * becomes 3, and writeStartElement rejects a further element then if prologChecked is set.
 */
package app.collect;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The writer of elements without namespaces over AbstractStreamWriter.
 */
public final class SimpleStreamWriter extends AbstractStreamWriter {
    private final ArrayList<String> openElements = new ArrayList<String>();

    public SimpleStreamWriter(UnderlyingWriter writer, String encoding, WriterConfig config) {
        super(writer, encoding, config);
    }

    @Override
    public void writeStartDocument() throws WriterException {
        // With prologChecked set, the declaration is only allowed while state is 1.
        if (prologChecked && state != 1) {
            throwException("Trying to output an XML declaration outside the prolog");
        }
        try {
            underlying.writeXmlDeclaration("1.0", encoding);
        } catch (IOException e) {
            wrapIoException(e);
        }
    }

    @Override
    public void writeStartElement(String localName) throws WriterException {
        // A pending start tag must be finished before a child starts; pendingEmpty decides whether
        // it closes as an empty element, which also pops its name.
        if (startTagOpen) {
            closeStartTag(pendingEmpty);
        }
        // Outside state 2 the element is checked as a root: a second one fails when prologChecked
        // is set, otherwise the name is checked and sawRoot set.
        if (state != 2) {
            if (prologChecked && state == 3) {
                throwException("Trying to output a second root element <" + localName + ">");
            }
            checkPrefix(localName, null);
            sawRoot = true;
        }
        wroteContent = true;
        try {
            underlying.writeStartTagStart(localName);
        } catch (IOException e) {
            wrapIoException(e);
        }
        // Pushed only after the start tag was written, so a failed write leaves the stack as it
        // was.
        openElements.add(localName);
        startTagOpen = true;
    }

    @Override
    public void writeAttribute(String localName, String value) throws WriterException {
        if (!startTagOpen) {
            throwException("Trying to write an attribute when there is no open start element");
        }
        try {
            underlying.writeAttribute(localName, value);
        } catch (IOException e) {
            wrapIoException(e);
        }
    }

    @Override
    public void writeEndElement() throws WriterException {
        // Fails before touching the stream when nothing is open.
        if (openElements.isEmpty()) {
            throwException("No open start element, when trying to write an end element");
        }
        if (startTagOpen) {
            // With autoClose the open start tag becomes an empty element and closeStartTag has
            // already popped its name, so no end tag may follow.
            closeStartTag(autoClose);
            if (autoClose) {
                return;
            }
        }
        try {
            // The name comes from the top of the stack, which must match what writeStartElement
            // pushed last.
            underlying.writeEndTag(currentElementName());
        } catch (IOException e) {
            wrapIoException(e);
        }
        endElement();
    }

    @Override
    protected void closeStartTag(boolean empty) throws WriterException {
        startTagOpen = false;
        try {
            if (empty) {
                underlying.writeStartTagEmptyEnd();
            } else {
                underlying.writeStartTagEnd();
            }
        } catch (IOException e) {
            wrapIoException(e);
        }
        // An empty element gets no end tag, so its name is popped here instead of in
        // writeEndElement.
        if (empty) {
            endElement();
        }
    }

    private void endElement() {
        openElements.remove(openElements.size() - 1);
        // Closing the last open element marks the root as finished.
        if (openElements.isEmpty()) {
            state = 3;
        }
    }

    @Override
    protected String currentElementName() {
        return openElements.isEmpty() ? null : openElements.get(openElements.size() - 1);
    }
}
