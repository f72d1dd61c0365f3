/*
 * Wraps an XmlPullParser so that callers see StAX-style event codes. Each event query goes through
 * getEventType, which translates the parser's constant through EVENTS. next advances the parser
 * and returns the translated code, and skip builds on next to step over a whole element. Name and
 * attribute calls read the parser's current event directly.
 */
package app.collect;

import java.io.IOException;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * A StAX-like reader over the platform's pull parser: start element is event 1, end element 2.
 */
public class XmlReader {
    // StAX codes of START_DOCUMENT, END_DOCUMENT, START_TAG, END_TAG and TEXT, in the parser's order
    private static final int[] EVENTS = {7, 8, 1, 2, 4};
    private final XmlPullParser parser;

    public XmlReader(XmlPullParser parser) {
        this.parser = parser;
    }

    public XmlReader(Reader in) throws XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // Namespace awareness makes getName return local names and fills in the attribute
        // namespaces that getAttributeQName reads.
        factory.setNamespaceAware(true);
        parser = factory.newPullParser();
        parser.setInput(in);
    }

    public boolean hasNext() throws XmlPullParserException {
        return parser.getEventType() != XmlPullParser.END_DOCUMENT;
    }

    public int next() throws XmlPullParserException, IOException {
        parser.next();
        return getEventType();
    }

    public int getEventType() throws XmlPullParserException {
        int event = parser.getEventType();
        // Parser codes 0 to 4 are replaced by index, so END_TAG (3) becomes 2; codes 5 and above
        // pass through as the parser's own numbers.
        return event < EVENTS.length ? EVENTS[event] : event;
    }

    public String getLocalName() {
        return parser.getName();
    }

    public int getAttributeCount() {
        return parser.getAttributeCount();
    }

    // the prefixed name, as written
    public String getAttributeName(int index) {
        // A null prefix means the name is unprefixed; otherwise "p:name" is rebuilt from the
        // prefix and the local name.
        String prefix = parser.getAttributePrefix(index);
        return prefix == null ? parser.getAttributeName(index) : prefix + ":" + parser.getAttributeName(index);
    }

    public String getAttributeValue(int index) {
        return parser.getAttributeValue(index);
    }

    public String getAttributeValue(String localName) {
        return parser.getAttributeValue(null, localName);
    }

    public QName getAttributeQName(int index) {
        return new QName(parser.getAttributeName(index), parser.getAttributeNamespace(index));
    }

    public String getNamespace(String prefix) {
        return parser.getNamespace(prefix);
    }

    // Reads past the end of the element whose start was just read.
    public void skip() throws XmlPullParserException, IOException {
        // depth counts open elements, starting with the one just read. For <a><b/></a> after <a>,
        // the start of b gives 2, its end gives 1 and the end of a gives 0. End of document also
        // lowers depth, so the loop can't run past the input.
        for (int depth = 1; depth > 0; ) {
            int event = next();
            if (event == 1) {
                depth++;
            } else if (event == 2 || event == 8) {
                depth--;
            }
        }
    }
}
