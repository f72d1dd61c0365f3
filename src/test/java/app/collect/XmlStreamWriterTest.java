package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlStreamWriterTest {
    private final StringWriter out = new StringWriter();

    private SimpleStreamWriter writer(int flags) {
        return new SimpleStreamWriter(new UnderlyingWriter(out), "UTF-8", new WriterConfig(flags));
    }

    private Document parse() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setCoalescing(false);
        return factory.newDocumentBuilder().parse(
                new ByteArrayInputStream(out.toString().getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void writtenDocumentParsesBack() throws Exception {
        SimpleStreamWriter w = writer(WriterConfig.CHECK_STRUCTURE | WriterConfig.AUTO_EMPTY_ELEMENTS
                | WriterConfig.AUTO_END_ELEMENTS);
        w.writeStartDocument();
        w.writeDTD("note", null, null, "<!ELEMENT note ANY>");
        w.writeComment(" made here ");
        w.writeStartElement("note");
        w.writeAttribute("to", "Tom & \"Jerry\" <3");
        w.writeCharacters("a<b");
        w.writeCharacters("1 < 2 && 3 > 2, says the long text".toCharArray(), 0, 20);
        w.writeCData("<raw> & ]] stays");
        w.writeProcessingInstruction("render", "fast");
        w.writeStartElement("empty");
        w.writeEndElement();
        w.writeStartElement("open");
        w.writeEndDocument();

        assertTrue(out.toString(), out.toString().contains("<empty/>"));
        Document doc = parse();
        assertEquals("note", doc.getDoctype().getName());
        assertEquals(Node.COMMENT_NODE, doc.getFirstChild().getNextSibling().getNodeType());
        Element note = doc.getDocumentElement();
        assertEquals("Tom & \"Jerry\" <3", note.getAttribute("to"));
        assertEquals("a<b1 < 2 && 3 > 2, says", note.getFirstChild().getNodeValue());
        assertEquals("<raw> & ]] stays", note.getChildNodes().item(1).getNodeValue());
        assertEquals("render", note.getChildNodes().item(2).getNodeName());
        assertEquals("open", note.getLastChild().getNodeName());
    }

    @Test
    public void textInsideElementsIsEscaped() throws Exception {
        SimpleStreamWriter w = writer(WriterConfig.CHECK_STRUCTURE);
        w.writeStartElement("t");
        w.writeCharacters("x < y && y > z");
        w.writeCharacters("<b/>".toCharArray(), 0, 4);
        w.writeEndElement();
        assertEquals("<t>x &lt; y &amp;&amp; y &gt; z&lt;b/&gt;</t>", out.toString());
    }

    @Test
    public void refusesContentAfterRootAndBadCharacters() throws Exception {
        SimpleStreamWriter w = writer(WriterConfig.CHECK_STRUCTURE);
        w.writeStartElement("root");
        for (String bad : new String[] {"a--b", "ends-", "bell\u0007"}) {
            try {
                w.writeComment(bad);
                fail(bad);
            } catch (WriterException expected) {
            }
        }
        try {
            w.writeCData("x]]>y");
            fail();
        } catch (WriterException expected) {
            assertTrue(expected.getMessage().contains("index 1"));
        }
        w.writeEndElement();
        w.writeCharacters("\n");
        String[] after = {"text", "cdata", "element", "doctype", "declaration"};
        for (String kind : after) {
            try {
                switch (kind) {
                    case "text": w.writeCharacters("more"); break;
                    case "cdata": w.writeCData("more"); break;
                    case "element": w.writeStartElement("second"); break;
                    case "declaration": w.writeStartDocument(); break;
                    default: w.writeDTD("root", "r.dtd", null, null);
                }
                fail(kind);
            } catch (WriterException expected) {
            }
        }
        assertEquals("<root></root>\n", out.toString());
    }

    @Test
    public void wrapAdaptsPlainWriters() throws Exception {
        SimpleStreamWriter w = writer(WriterConfig.CHECK_STRUCTURE);
        assertSame(w, RepairingStreamWriter.wrap(w));

        RepairingWriter wrapped = RepairingStreamWriter.wrap(new StreamWriterBase(w));
        assertTrue(wrapped instanceof RepairingStreamWriter);
        wrapped.writeStartDocument();
        wrapped.writeDTD("doc", "doc.dtd", "-//T//DTD Doc//EN", "<!ENTITY e 'x'>");
        wrapped.writeStartElement("doc");
        wrapped.writeEndElement();
        wrapped.close();
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<!DOCTYPE doc PUBLIC \"-//T//DTD Doc//EN\" \"doc.dtd\" [<!ENTITY e 'x'>]><doc></doc>",
                out.toString());
    }
}
