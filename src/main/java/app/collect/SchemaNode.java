/*
 * Base of every schema component: a parent link, an optional name, an annotation, a type, extra
 * attributes and pass counters. A component's namespace comes from the nearest SchemaContext up
 * its parent chain. build delegates to resolve and resolveType to linkTypes, so overriding resolve
 * or linkTypes changes what the two passes do. By default every pass method does nothing and
 * returns 0.
 */
package app.collect;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A component of an XML schema. build (or resolve) is the first pass over a read schema,
 * resolveType (or linkTypes) the second; each returns its error count.
 */
public class SchemaNode {
    private SchemaNode parent;
    private String id;
    private String name;
    private AnnotationDecl annotation;
    /**
     * One field backs the schema-type, simple-type and anonymous-type accessors, so setting any of
     * them changes all three.
     */
    private SchemaNode schemaType;
    /**
     * Keeps insertion order; adding a name twice keeps the last value at the first position.
     */
    private final Map<String, String> attributes = new LinkedHashMap<String, String>();
    /**
     * The counters hold pass numbers rather than flags. A node counts as done only when its value
     * equals the current pass, so a new pass number resets every node without clearing anything.
     */
    private int buildId;
    protected int resolveId;
    protected int visited;
    protected int resolvedCount;

    public SchemaNode getParent() {
        return parent;
    }

    public void setParentNode(SchemaNode parent) {
        this.parent = parent;
    }

    public void attachTo(SchemaNode parent) {
        setParentNode(parent);
    }

    public boolean isGlobal() {
        // True only when the direct parent is a schema context; a node with no parent is not
        // global.
        return parent instanceof SchemaContext;
    }

    // the target namespace of the schema holding this node
    public String getNamespace() {
        // Stops at the first SchemaContext on the way up, or returns "" for a node not attached to
        // one.
        for (SchemaNode node = this; node != null; node = node.parent) {
            if (node instanceof SchemaContext) {
                return ((SchemaContext) node).getTargetNamespace();
            }
        }
        return "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public QName getQualifiedName() {
        // An unnamed node gets the shared EMPTY name. A named node gets a new QName on each call,
        // which compares equal by namespace and local part.
        return name == null ? QName.EMPTY : new QName(name, getNamespace());
    }

    public void setAnnotation(AnnotationDecl annotation) {
        this.annotation = annotation;
    }

    public SchemaNode getSchemaType() {
        return schemaType;
    }

    public void setSchemaType(SchemaNode type) {
        schemaType = type;
    }

    public void setSimpleType(SchemaNode type) {
        schemaType = type;
    }

    public SchemaNode getAnonymousType() {
        return schemaType;
    }

    // attributes the schema language does not define for this component
    public void addAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void addOtherAttribute(String name, String value) {
        addAttribute(name, value);
    }

    public Map<String, String> getAttributeList() {
        return attributes;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public boolean isResolvedFor(int passId) {
        return resolveId == passId;
    }

    public boolean isVisited(int passId) {
        return visited == passId;
    }

    public int build(SchemaContext context) {
        return resolve(context);
    }

    public int resolve(SchemaContext context) {
        return 0;
    }

    public int resolveType(SchemaContext context) throws Exception {
        return linkTypes(context);
    }

    public int linkTypes(SchemaContext context) throws Exception {
        return 0;
    }
}
