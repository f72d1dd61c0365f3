/*
 * Static helpers used while reading schema documents through an XmlReader. They step through an
 * element's children, parse attribute values (derivation sets, form, qualified names) and keep
 * attributes from other namespaces. They also recognise the built-in XML Schema type names and
 * manage maps: adding sequence members, registering elements and reporting unexpected attributes.
 * Nothing here keeps state of its own, apart from the fixed built-in tables.
 */
package app.collect;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

final class SchemaUtils {
    static final String XSD = "http://www.w3.org/2001/XMLSchema";
    // the schema that holds the built-in types
    static final SchemaContext BUILT_IN = new SchemaContext(XSD);
    /**
     * Built from one space-separated list; lookups test only the local name, and isBuiltInType
     * checks the namespace separately.
     */
    private static final Set<String> BUILT_IN_TYPES = new HashSet<String>(Arrays.asList((
            "anySimpleType string normalizedString token language Name NCName ID IDREF IDREFS ENTITY"
            + " ENTITIES NMTOKEN NMTOKENS QName NOTATION anyURI boolean base64Binary hexBinary float"
            + " double decimal integer nonPositiveInteger negativeInteger long int short byte"
            + " nonNegativeInteger unsignedLong unsignedInt unsignedShort unsignedByte positiveInteger"
            + " duration dateTime time date gYearMonth gYear gMonthDay gDay gMonth").split(" ")));

    private SchemaUtils() {
    }

    interface ChildReader {
        // false to read on inside the child, true when the child was read to its end
        boolean read(String localName) throws XmlPullParserException, IOException;
    }

    // Reads the children of the element just started, up to its end tag.
    static void readContent(XmlReader r, ChildReader reader) throws XmlPullParserException, IOException {
        // depth counts the children whose start the callback did not consume; an end event seen at
        // depth 0 is the parent's own end tag. The loop also stops without error when the reader
        // runs out.
        int depth = 0;
        while (r.hasNext()) {
            int event = r.next();
            // The old depth value is compared before decrementing. With <a><b><c/></b></a>, a
            // callback returning false for b and for c raises depth to 2; the ends of c and b
            // lower it to 0, and the end of a returns.
            if (event == 2 && depth-- == 0) {
                return;
            }
            // Once the callback returns false it is also called for every nested start tag inside
            // that child.
            if (event == 1 && !reader.read(r.getLocalName())) {
                depth++;
            }
        }
    }

    static int parseDerivationSet(String value) {
        int set = 0;
        // Tokens are whitespace-separated, and unknown ones are ignored: "extension restriction"
        // gives 2|4 = 6, an empty value gives 0, and "#all" anywhere returns 255 at once. value
        // must not be null.
        for (String token : value.trim().split("\\s+")) {
            switch (token) {
                case "#all":
                    return 255;
                case "substitution":
                    set |= 1;
                    break;
                case "extension":
                    set |= 2;
                    break;
                case "restriction":
                    set |= 4;
                    break;
                case "list":
                    set |= 8;
                    break;
                case "union":
                    set |= 16;
                    break;
                default:
            }
        }
        return set;
    }

    // 1 qualified, 2 unqualified, 0 not given
    static int parseForm(String value) {
        // A null value gives 0, since equals is called on the literal.
        return "qualified".equals(value) ? 1 : "unqualified".equals(value) ? 2 : 0;
    }

    static QName toQName(XmlReader r, String value) {
        if (value == null) {
            return null;
        }
        value = value.trim();
        // "xs:string" looks up prefix "xs" and keeps local name "string". With no colon the index
        // is -1, so the default namespace (null prefix) is looked up and the whole value kept. An
        // unbound prefix yields namespace "".
        int colon = value.indexOf(':');
        String namespace = r.getNamespace(colon < 0 ? null : value.substring(0, colon));
        return new QName(value.substring(colon + 1), namespace == null ? "" : namespace);
    }

    static QName readQName(XmlReader r, int index) {
        return toQName(r, r.getAttributeValue(index));
    }

    static QName parseQName(XmlReader r, int index) {
        return readQName(r, index);
    }

    // keeps the attributes of other namespaces, which any schema component may carry
    static void readUnknownAttribute(XmlReader r, SchemaNode node) {
        for (int i = 0; i < r.getAttributeCount(); i++) {
            // Kept only when a prefix comes before the colon; unprefixed names, and names starting
            // with ':', are left out.
            if (r.getAttributeName(i).indexOf(':') > 0) {
                node.addAttribute(r.getAttributeName(i), r.getAttributeValue(i));
            }
        }
    }

    static boolean isBuiltInType(QName name) {
        // Both parts must match: "int" in the XML Schema namespace is built in, while "int" in any
        // other namespace, or a null name, is not.
        return name != null && XSD.equals(name.getNamespace()) && BUILT_IN_TYPES.contains(name.getLocalName());
    }

    static boolean isBuiltIn(QName name) {
        return isBuiltInType(name);
    }

    static void addToSequence(ModelGroup group, SchemaNode node, String name) {
        // The first node added under a name wins; later ones with the same name are dropped.
        if (group.findByName(name) == null) {
            group.putByName(name, node);
        }
    }

    // a global declaration takes its name over a local one
    static void registerElement(QName name, SchemaElement element, Map<QName, SchemaElement> table) {
        // A global element always overwrites, while a local one only fills an empty slot. So a
        // local then a global leaves the global, a global then a local keeps the global, and two
        // locals keep the first.
        if (element.isGlobal() || !table.containsKey(name)) {
            table.put(name, element);
        }
    }

    // Attributes without a namespace prefix that the component does not define are errors.
    static void validateAttribute(Map<String, String> attributes, SchemaNode owner, List<String> errors) {
        for (String name : attributes.keySet()) {
            // Any name containing a colon is exempt. For unprefixed foo on an element named b in
            // namespace urn:x, the message reads "Attribute foo is not allowed on {urn:x}b", using
            // the standard QName text form.
            if (name.indexOf(':') < 0) {
                errors.add("Attribute " + name + " is not allowed on " + owner.getQualifiedName());
            }
        }
    }
}
