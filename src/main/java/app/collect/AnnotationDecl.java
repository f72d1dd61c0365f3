/*
 * Reads a schema annotation by keeping its id attribute and skipping its content; a read error is
 * printed and swallowed.
 */
package app.collect;

public class AnnotationDecl extends SchemaNode {
    static AnnotationDecl parse(XmlReader r) {
        AnnotationDecl annotation = new AnnotationDecl();
        annotation.setId(r.getAttributeValue("id"));
        try {
            r.skip();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return annotation;
    }
}
