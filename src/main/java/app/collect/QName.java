/*
 * Extends the standard XML QName, but its constructor takes the local name first and the namespace
 * second, the reverse of the base class.
 */
package app.collect;

public class QName extends javax.xml.namespace.QName {
    public static final QName EMPTY = new QName("", "");

    public QName(String localName, String namespace) {
        super(namespace, localName);
    }

    public String getLocalName() {
        return getLocalPart();
    }

    public String getNamespace() {
        return getNamespaceURI();
    }

    /**
     * Tests only the local part; a name with an empty local part counts as empty whatever its
     * namespace.
     */
    public boolean isEmpty() {
        return getLocalPart().isEmpty();
    }
}
