/*
 * Reads an XML Schema through SchemaContext, compiles it, and checks both the resolved
 * declarations and the errors gathered on the way, which are collected in getErrors instead of
 * stopping the compile. The first test uses a schema with a type extension, an attribute reference
 * and a substitution group, plus parts that cannot resolve or do not fit. The second keeps only
 * the schema's start tag and appends other faulty declarations.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlSchemaTest {
    private static final String NS = "urn:shapes";
    private static final String XSD = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'"
            + " xmlns:s='urn:shapes' targetNamespace='urn:shapes'>"
            + "<xs:simpleType name='Positive'><xs:restriction base='xs:int'>"
            + "<xs:minExclusive value='0'/></xs:restriction></xs:simpleType>"
            + "<xs:complexType name='Shape'><xs:attribute ref='s:unit'/></xs:complexType>"
            + "<xs:complexType name='Circle'><xs:complexContent><xs:extension base='s:Shape'>"
            + "<xs:sequence><xs:element name='radius' type='s:Positive' default=' 2 '/></xs:sequence>"
            + "<xs:attribute name='id' type='xs:ID' use='required'/>"
            + "<xs:attribute name='scale' type='s:Positive' default='0'/>"
            + "</xs:extension></xs:complexContent></xs:complexType>"
            + "<xs:element name='shape' type='s:Shape' abstract='true' block='substitution extension'"
            + " final='#all'/>"
            + "<xs:element name='circle' type='s:Circle' substitutionGroup='s:shape'/>"
            + "<xs:element name='label' type='s:Positive' substitutionGroup='s:shape'>"
            + "<xs:annotation><xs:documentation>not a shape</xs:documentation></xs:annotation></xs:element>"
            + "<xs:attribute name='unit' type='xs:token' fixed=' cm '/>"
            + "<xs:element name='bad' type='s:Nope'/>"
            + "</xs:schema>";

    /**
     * QName takes the local name first and the namespace second.
     */
    private static QName name(String local) {
        return new QName(local, NS);
    }

    @Test
    public void declarationsResolve() throws Exception {
        SchemaContext schema = SchemaContext.read(new XmlReader(new StringReader(XSD)));
        schema.compile();

        SchemaElement shape = schema.findElement(name("shape"));
        assertEquals(name("shape"), shape.getQualifiedName());
        assertEquals(name("Shape"), shape.getRootTypeDefinition().getQualifiedName());
        assertTrue(shape.isAbstract());
        assertEquals(3, shape.getBlock());
        assertEquals(255, shape.getFinal());

        SchemaElement radius = schema.findElement(name("radius"));
        assertFalse(radius.isGlobal());
        // Default and fixed values keep their surrounding spaces exactly as written.
        assertEquals(" 2 ", radius.getDefaultValue());
        assertEquals(name("Positive"), radius.getRootTypeDefinition().getQualifiedName());

        AttributeDecl unit = schema.findAttribute(name("unit"));
        assertEquals(name("unit"), unit.getQualifiedName());
        assertEquals(" cm ", unit.getFixedValue());
        assertEquals("token", unit.getTypeDef().getName());
        List<AttributeDecl> local = new ArrayList<AttributeDecl>();
        // Circle's own items hold its local attributes in document order, so id comes first and
        // scale second.
        for (SchemaNode item : ((ComplexTypeDecl) schema.findType(name("Circle"))).getItems()) {
            if (item instanceof AttributeDecl) {
                local.add((AttributeDecl) item);
            }
        }
        assertEquals(3, local.get(0).getUse());
        assertEquals(1, local.get(1).getEffectiveUse());
        // The default 0 fails Positive's minExclusive of 0, so the text is kept but no value is
        // produced.
        assertEquals("0", local.get(1).getDefaultText());
        assertNull(local.get(1).getDefaultValue());

        // Resolving the abstract head element gives a group of the elements that may stand in for
        // it.
        Particle group = shape.resolve(false);
        List<QName> members = new ArrayList<QName>();
        for (SchemaNode member : ((GroupBuilder) group).getElements()) {
            members.add(member.getQualifiedName());
        }
        // The group has three members, and circle and the head itself are checked by name.
        assertEquals(3, members.size());
        assertTrue(members.contains(name("circle")));
        assertTrue(members.contains(name("shape")));
        // The tests rely on the errors coming in a fixed order, so positions 2 and 3 can be
        // checked for the Positive and Nope types.
        assertEquals(4, schema.getErrors().size());
        assertTrue(schema.getErrors().get(2).contains("Positive"));
        assertTrue(schema.getErrors().get(3).contains("Nope"));
        // The reference in Shape takes its type and its fixed value from the global unit
        // attribute.
        AttributeDecl unitRef = (AttributeDecl) ((ComplexTypeDecl) schema.findType(name("Shape"))).getItems().get(0);
        assertEquals(List.of("token", " cm "), List.of(unitRef.getTypeDef().getName(), unitRef.getFixedValue()));
    }

    @Test
    public void faultyDeclarationsAreReported() throws Exception {
        // Cutting before the first simpleType keeps only the schema's start tag, with its
        // namespaces and target namespace.
        String head = XSD.substring(0, XSD.indexOf("<xs:simpleType"));
        // Exactly four errors are expected, whose texts include many, big, Missing and the clash
        // for y, so the isbn substitution and the repeated x with one type are expected to pass.
        SchemaContext schema = SchemaContext.read(new XmlReader(new StringReader(head
                + "<xs:element name='code' type='xs:string'/>"
                + "<xs:element name='isbn' type='xs:string' substitutionGroup='s:code'/>"
                + "<xs:element name='count' type='xs:int' default='many'/>"
                + "<xs:attribute name='size' type='xs:int' fixed='big'/>"
                + "<xs:attribute name='color' type='s:Missing'/>"
                + "<xs:complexType name='Pair'><xs:sequence><xs:element name='x' type='xs:int'/>"
                + "<xs:element name='x' type='xs:int'/><xs:element name='y' type='xs:int'/>"
                + "<xs:element name='y' type='xs:string'/></xs:sequence></xs:complexType></xs:schema>")));
        schema.compile();
        String errors = schema.getErrors().toString();
        // The error list is used as the assertion message, so a failure shows everything that was
        // reported.
        assertEquals(errors, 4, schema.getErrors().size());
        for (String part : new String[] {"many", "big", "Missing", "Element name is y"}) {
            assertTrue(errors, errors.contains(part));
        }
    }
}
