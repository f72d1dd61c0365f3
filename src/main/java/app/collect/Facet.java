/*
 * Holds one restriction facet's value and fixed flag. Attributes and the annotation go to
 * SchemaNode's own storage, and each subclass reports which facet it is.
 */
package app.collect;

/**
 * A facet of a simple type restriction; getFacetKind gives its kind (256 minExclusive).
 */
public abstract class Facet extends SchemaNode {
    private boolean fixed;
    private String value;

    public abstract int getFacetKind();

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Hands the pair straight to addAttribute; no name is checked here.
     */
    public void setAttribute(String name, String value) {
        addAttribute(name, value);
    }

    public void addDecl(AnnotationDecl annotation) {
        setAnnotation(annotation);
    }
}
