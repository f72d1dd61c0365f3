/*
 * read leaves its reader just past the schema element. The read method builds the context from the
 * start tag's targetNamespace (empty when the attribute is absent) and collects five kinds of
 * child declarations in document order, skipping any other child. compile then makes four passes
 * over those items in a fixed order: attach, build, substitution linking, and type resolution.
 * Types and attributes are indexed by qualified name during the build pass, and the find methods
 * read those maps.
 */
package app.collect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

/**
 * A schema document: read() takes its top-level declarations, compile() builds, links and
 * resolves them, after which its global elements, attributes and types can be looked up.
 */
public class SchemaContext extends SchemaNode {
    private final String targetNamespace;
    private int attributeFormDefault;
    private final ParticleList items = new ParticleList();
    /**
     * getElementTable returns this map itself; entries put through it, as registerElement does
     * with a table, are what findElement sees.
     */
    private final Map<QName, SchemaElement> elements = new HashMap<QName, SchemaElement>();
    private final Map<QName, SchemaNode> types = new HashMap<QName, SchemaNode>();
    private final Map<QName, AttributeDecl> attributes = new HashMap<QName, AttributeDecl>();
    /**
     * getErrors hands out this list itself, so anything a caller adds to it stays here.
     */
    private final List<String> errors = new ArrayList<String>();

    public SchemaContext(String targetNamespace) {
        this.targetNamespace = targetNamespace;
    }

    public static SchemaContext read(XmlReader r) throws XmlPullParserException, IOException {
        // Skips events until type 1, the value readContent also treats as a child's start tag.
        while (r.getEventType() != 1) {
            r.next();
        }
        // An absent attribute becomes "", so the namespace comparisons below never see null from
        // this context.
        String namespace = r.getAttributeValue("targetNamespace");
        SchemaContext schema = new SchemaContext(namespace == null ? "" : namespace);
        schema.attributeFormDefault = SchemaUtils.parseForm(r.getAttributeValue("attributeFormDefault"));
        // The callback always returns true, because each parse method or skip reads its child to
        // the end; readContent's depth therefore stays 0.
        SchemaUtils.readContent(r, child -> {
            switch (child) {
                case "element":
                    schema.items.add(SchemaElement.parse(r));
                    break;
                case "attribute":
                    schema.items.add(AttributeDecl.parseAttribute(r));
                    break;
                case "simpleType":
                    schema.items.add(SimpleTypeDecl.parse(r));
                    break;
                case "complexType":
                    schema.items.add(ComplexTypeDecl.parse(r));
                    break;
                case "annotation":
                    schema.items.add(AnnotationDecl.parse(r));
                    break;
                default:
                    r.skip();
            }
            return true;
        });
        return schema;
    }

    public void compile() throws Exception {
        // Each compile uses the previous build id plus one (0 becomes 1 on the first call).
        // Storing it in all three counters marks this context as built, resolved and visited for
        // that pass.
        int pass = getBuildId() + 1;
        setBuildId(pass);
        resolveId = pass;
        visited = pass;
        for (SchemaNode item : items) {
            // Every item gets this context as parent before any item is built, so getQualifiedName
            // can already find the target namespace by walking up.
            item.attachTo(this);
        }
        for (SchemaNode item : items) {
            item.build(this);
            // Indexed after build; a later item with the same qualified name replaces an earlier
            // one, and unnamed items share the key QName.EMPTY.
            if (item instanceof TypeDefinition) {
                types.put(item.getQualifiedName(), item);
            } else if (item instanceof AttributeDecl) {
                attributes.put(item.getQualifiedName(), (AttributeDecl) item);
            }
        }
        for (SchemaNode item : items) {
            // Runs only once every item is built and indexed.
            if (item instanceof SchemaElement) {
                ((SchemaElement) item).linkSubstitution();
            }
        }
        for (SchemaNode item : items) {
            item.resolveType(this);
        }
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }

    // the attributeFormDefault: 1 qualified, 2 unqualified, 0 not given
    public int getAttributeFormDefault() {
        return attributeFormDefault;
    }

    public SchemaElement findElement(QName name) {
        return elements.get(name);
    }

    public AttributeDecl findAttribute(QName name) {
        return attributes.get(name);
    }

    public SchemaNode findType(QName name) {
        return types.get(name);
    }

    public Map<QName, SchemaElement> getElementTable() {
        return elements;
    }

    // Names in other namespaces than this schema's are not reported when missing.
    public boolean isNamespaceSkipped(String namespace) {
        // Any other namespace, null included, counts as skipped.
        return !targetNamespace.equals(namespace);
    }

    public boolean isKnown(String namespace) {
        // Gives the same result as isNamespaceSkipped.
        return isNamespaceSkipped(namespace);
    }

    public List<String> getErrors() {
        return errors;
    }
}
