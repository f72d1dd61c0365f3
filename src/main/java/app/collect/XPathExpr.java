/*
 * Reads the id and xpath attributes of an XPath element, then skips the element's content.
 */
package app.collect;

public class XPathExpr extends SchemaNode {
    private String xpath;

    public String getXPath() {
        return xpath;
    }

    static XPathExpr parse(XmlReader r) {
        XPathExpr expr = new XPathExpr();
        expr.setId(r.getAttributeValue("id"));
        expr.xpath = r.getAttributeValue("xpath");
        // A failed skip is printed, and the expression read so far is still returned.
        try {
            r.skip();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return expr;
    }
}
