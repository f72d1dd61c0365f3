/*
 * Filled by read, which subclasses call with a fresh instance; the field list is created once and
 * only added to, so fields keep document order.
 */
package app.collect;

/**
 * An identity constraint of an element: a selector and its fields.
 */
public class IdentityConstraint extends SchemaNode {
    private XPathExpr selector;
    private final ParticleList fields = new ParticleList();

    public XPathExpr getSelector() {
        return selector;
    }

    public void setSelector(XPathExpr selector) {
        this.selector = selector;
    }

    public ParticleList getFields() {
        return fields;
    }

    /**
     * Sets id and name, then handles each child: a later annotation or selector replaces an
     * earlier one, each field is appended, and any other child returns false to readContent. Any
     * exception is printed and the partly filled declaration is still returned.
     */
    static <T extends IdentityConstraint> T read(XmlReader r, T decl) {
        decl.setId(r.getAttributeValue("id"));
        decl.setName(r.getAttributeValue("name"));
        try {
            SchemaUtils.readContent(r, child -> {
                if ("annotation".equals(child)) {
                    decl.setAnnotation(AnnotationDecl.parse(r));
                } else if ("selector".equals(child)) {
                    decl.setSelector(XPathExpr.parse(r));
                } else if ("field".equals(child)) {
                    decl.getFields().add(XPathExpr.parse(r));
                } else {
                    return false;
                }
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decl;
    }
}
