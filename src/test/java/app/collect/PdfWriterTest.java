package app.collect;

import static org.junit.Assert.*;

import org.apache.fontbox.ttf.MaximumProfileTable;
import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDFontFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.graphics.pattern.PDShadingPattern;
import org.apache.pdfbox.pdmodel.graphics.shading.PDShadingType2;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfWriterTest {
    private static final String FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";

    interface Body {
        void write(PdfWriter w) throws Exception;
    }

    private static PdfIndirectObject object(PdfDocument doc, Body body) {
        return new PdfIndirectObject(doc) {
            @Override
            protected void writeBody(PdfWriter w) throws Exception {
                body.write(w);
            }
        };
    }

    private static LinearGradient redToBlue() {
        return new LinearGradient(Rectangle.of(0, 0, 100, 50), PackedPoints.pack(0, 0), PackedPoints.pack(100, 0),
                new ColorValue(0xFFFF0000), new ColorValue(0xFF0000FF));
    }

    @Test
    public void assemblesPdfThatPdfBoxReadsBack() throws Exception {
        PdfDocument doc = new PdfDocument();
        MemoryStream out = new MemoryStream();
        PdfWriter writer = new PdfWriter(out);
        PdfObjectWriter objects = new PdfObjectWriter(writer);

        TransformMatrix pageMatrix = new TransformMatrix(1, 0, 0, -1, 0, 200);
        OperatorWriter ops = new OperatorWriter(new PageContext(pageMatrix));
        Settings settings = new Settings(false, ops);
        Resources resources = new Resources(doc, pageMatrix);
        ContentStream content = new ContentStream();
        Stroker stroker = new Stroker(settings, resources, content);
        ops.writeTransform(pageMatrix, content);
        Rectangle box = Rectangle.of(0, 0, 100, 50);
        stroker.writeFill(redToBlue(), false, box);
        content.write("0 0 100 50 re f ");
        stroker.writeFill(redToBlue(), false, box);
        Pen pen = new Pen(new SolidBrush(new ColorValue(0x8000FF00)), 2);
        stroker.writeStroke(pen, box);
        ops.writeDashPattern(new float[]{2, 1}, 3, content);
        content.write("0 0 100 50 re S ");
        stroker.writeFill(new SolidBrush(new ColorValue(0xFFFF0000)), true, box);
        byte[] pixels = {(byte) 255, 0, 0, 0, (byte) 255, 0, 0, 0, (byte) 255, (byte) 255, (byte) 255, (byte) 255};
        stroker.writeImage(pixels, Rectangle.of(120, 20, 40, 60), new XObjectOptions(2, 2, 3, null));
        assertEquals(new ArrayList<String>(), settings.getWarnings());

        Type1Font font = new Type1Font(doc, false, false, null, Type1Font.getStandardFontName(new FontDescriptor("Arial Bold")));
        long created = OffsetDateTime.of(2024, 1, 2, 3, 4, 5, 0, ZoneOffset.ofHours(8)).toInstant().toEpochMilli();
        PdfIndirectObject[] o = new PdfIndirectObject[7];
        o[0] = object(doc, w -> {
            w.writeDictStart();
            w.writeEntry("/Type", "/Catalog");
            w.writeEntry("/Pages", o[1].getReference());
            w.writeEntry("/ParentTree", o[5].getReference());
            w.writeEntry("/F1", o[4].getReference());
            w.writeDictEnd();
        });
        o[1] = object(doc, w -> w.writeAscii("<</Type /Pages/Kids [" + o[2].getReference() + "]/Count 1>>"));
        o[2] = object(doc, w -> {
            w.writeDictStart();
            w.writeEntry("/Type", "/Page");
            w.writeEntry("/Parent", o[1].getReference());
            w.writeRectEntry("/MediaBox", Rectangle.of(0, 0, 200, 200));
            w.writeAscii("/Resources ");
            resources.writeDictionary(w);
            w.writeEntry("/Contents", o[3].getReference());
            w.writeDictEnd();
        });
        o[3] = object(doc, w -> {
            w.writeDictStart();
            w.writeStream(content.getBytes());
        });
        o[4] = object(doc, font::writeFontDictionary);
        PdfArray array = new PdfArray(0);
        array.setEntry(0, o[2]);
        array.setEntry(2, o[3]);
        o[5] = object(doc, w -> {
            w.writeAscii("<</Nums [");
            array.writeBody(w);
            w.writeAscii("]>>");
        });
        o[6] = object(doc, w -> {
            w.writeDictStart();
            w.writeTextIfPresent("/Title", "Été (1)");
            w.writeDate("/CreationDate", new DateValue(created, 480));
            w.writeDictEnd();
        });
        for (PdfIndirectObject each : o) {
            each.writeTo(objects);
        }
        resources.writeObjects(objects);
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            objects.finish(doc, o[0], o[6]);
        } finally {
            Locale.setDefault(locale);
        }
        assertTrue(new String(out.toByteArray(), StandardCharsets.ISO_8859_1).contains("\r\n0000000010 00000 n\r\n"));
        // Gradients without bounds, as the render tree builds them, share one pattern.
        Resources spare = new Resources(new PdfDocument(), pageMatrix);
        NamedResource unbounded = spare.lookupPattern(new LinearGradient(null, 0, 0, ColorValue.DEFAULT, ColorValue.DEFAULT), box);
        assertSame(unbounded, spare.lookupPattern(new LinearGradient(null, 0, 0, ColorValue.DEFAULT, ColorValue.DEFAULT), box));

        try (PDDocument pdf = PDDocument.load(out.toByteArray())) {
            assertEquals("Été (1)", pdf.getDocumentInformation().getTitle());
            assertEquals(created, pdf.getDocumentInformation().getCreationDate().getTimeInMillis());
            PDPage page = pdf.getPage(0);
            PDResources res = page.getResources();
            assertEquals(1, ((java.util.Collection<?>) res.getPatternNames()).size());
            PDShadingPattern pattern = (PDShadingPattern) res.getPattern(COSName.getPDFName("P1"));
            PDShadingType2 shading = (PDShadingType2) pattern.getShading();
            assertArrayEquals(new float[]{0, 0, 100, 0}, shading.getCoords().toFloatArray(), 0);
            assertArrayEquals(new float[]{1, 0, 0}, shading.evalFunction(0), 1e-4f);
            assertEquals(-1, pattern.getMatrix().getScaleY(), 0);
            PDImageXObject image = (PDImageXObject) res.getXObject(COSName.getPDFName("Im1"));
            assertEquals(2, image.getWidth());
            assertEquals(0.502f, res.getExtGState(COSName.getPDFName("GS1")).getStrokingAlphaConstant(), 1e-3f);
            assertEquals(1f, res.getExtGState(COSName.getPDFName("GS2")).getStrokingAlphaConstant(), 0);

            PDFStreamParser parser = new PDFStreamParser(page);
            parser.parse();
            List<Object> tokens = parser.getTokens();
            int dash = tokens.indexOf(Operator.getOperator("d"));
            assertArrayEquals(new float[]{6, 3}, ((COSArray) tokens.get(dash - 2)).toFloatArray(), 0);
            assertEquals(Operator.getOperator("j"), tokens.get(tokens.indexOf(Operator.getOperator("J")) + 2));

            BufferedImage shot = new PDFRenderer(pdf).renderImage(0);
            assertEquals(0xFF0000, shot.getRGB(130, 30) & 0xFFFFFF);
            assertEquals(0x00FF00, shot.getRGB(150, 30) & 0xFFFFFF);
            assertEquals(0x0000FF, shot.getRGB(130, 70) & 0xFFFFFF);
            int left = shot.getRGB(10, 25), right = shot.getRGB(90, 25);
            assertTrue((left >> 16 & 0xFF) > (left & 0xFF) && (right & 0xFF) > (right >> 16 & 0xFF));

            PDFont type1 = PDFontFactory.createFont((COSDictionary) pdf.getDocumentCatalog().getCOSObject().getDictionaryObject("F1"));
            assertEquals("Helvetica-Bold", type1.getName());
            COSArray nums = (COSArray) ((COSDictionary) pdf.getDocumentCatalog().getCOSObject().getDictionaryObject("ParentTree")).getDictionaryObject(COSName.getPDFName("Nums"));
            COSArray entries = (COSArray) nums.getObject(1);
            assertEquals(3, entries.size());
            assertEquals(page.getCOSObject(), entries.getObject(0));
            assertNull(entries.getObject(1));
        }
    }

    @Test
    public void escapesStringsAndWritesDatesAndArraysWhole() throws Exception {
        MemoryStream out = new MemoryStream();
        PdfWriter w = new PdfWriter(out);
        w.writeTextEntry("/T", "a(b)\\c\r", true);
        long created = OffsetDateTime.of(2024, 1, 2, 3, 4, 5, 0, ZoneOffset.ofHours(-5)).toInstant().toEpochMilli();
        w.writeDate("/D", new DateValue(created, -300));
        w.writeDate("/E", DateValue.EMPTY);
        w.writeTextString("é");
        w.writeIntArrayEntry("/I", new int[]{1, 2, 3});
        w.writeBoolArrayEntry("/B", new boolean[]{true, false, true});
        w.writeFloat(128 / 255f);
        assertEquals("/T(a\\(b\\)\\\\c\\015)/D(D:20240102030405-05'00')(\u00fe\u00ff\u0000\u00e9)/I [1 2 3]/B [true false true]0.5019608",
                new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
    }

    @Test
    public void readsTableDirectoryAndMaxpOfTrueTypeFont() throws Exception {
        byte[] ttf = Files.readAllBytes(Paths.get(FONT));
        TrueTypeFont expected = new TTFParser().parse(new ByteArrayInputStream(ttf));
        LoadedFont font = new LoadedFont(new FontData(ttf));
        assertFalse(font.isOpenType());
        assertFalse(font.hasCffTable());
        SfntFontReader reader = new SfntFontReader(new MemoryStream(ttf));
        reader.ensureValid();
        assertEquals(expected.getTableMap().keySet(), reader.getTables().keySet());
        assertEquals(expected.getTableMap().get("maxp").getOffset(), reader.getTables().get("maxp").offset & 0xFFFFFFFFL);

        byte[] bytes = reader.readTable("maxp");
        MaxProfileTable maxp = new MaxProfileTable(new FontReader(new MemoryStream(bytes)));
        MaximumProfileTable m = expected.getMaximumProfile();
        assertArrayEquals(new int[]{m.getNumGlyphs(), m.getMaxCompositePoints(), m.getMaxCompositeContours(), m.getMaxTwilightPoints(),
                        m.getMaxStackElements(), m.getMaxSizeOfInstructions(), m.getMaxComponentElements()},
                new int[]{maxp.numGlyphs, maxp.maxCompositePoints, maxp.maxCompositeContours, maxp.maxTwilightPoints,
                        maxp.maxStackElements, maxp.maxSizeOfInstructions, maxp.maxComponentElements});
        MemoryStream back = new MemoryStream();
        maxp.write(new FontWriter(back));
        assertArrayEquals(bytes, back.toByteArray());
        try {
            new LoadedFont(new FontData(new byte[12]));
            fail();
        } catch (IllegalStateException expectedError) {
        }
    }

    @Test
    public void cidFontWritesWidthsOfUsedCharacters() throws Exception {
        byte[] ttf = Files.readAllBytes(Paths.get(FONT));
        TrueTypeFont expected = new TTFParser().parse(new ByteArrayInputStream(ttf));
        PdfDocument doc = new PdfDocument();
        CidFontEncoder cid = new CidFontEncoder(new LoadedFont(new FontData(ttf)), doc);
        cid.addChar('H');
        cid.addChar('é');
        MemoryStream out = new MemoryStream();
        PdfWriter w = new PdfWriter(out);
        cid.writeWidths(w);
        cid.writeResources(w);
        String text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("/FirstChar 32/LastChar 255/Widths \\[([0-9 ]+)\\]/FontFile2 1 0 R").matcher(text);
        assertTrue(text, m.matches());
        int[] widths = Arrays.stream(m.group(1).split(" ")).mapToInt(Integer::parseInt).toArray();
        assertEquals(224, widths.length);
        for (char ch : new char[]{'H', 'A', ' ', 'é'}) {
            int gid = expected.getUnicodeCmapLookup().getGlyphId(ch);
            assertEquals(Math.round(expected.getAdvanceWidth(gid) * 1000f / expected.getUnitsPerEm()), widths[ch - 32]);
        }
        assertEquals(0, widths['B' - 32]);

        MemoryStream file = new MemoryStream();
        cid.getCidFont().writeTo(new PdfObjectWriter(new PdfWriter(file)));
        String head = "%PDF-1.7\r\n1 0 obj\r\n<</Length1 " + ttf.length + "/Length " + ttf.length + ">>\r\nstream\r\n";
        assertEquals(head, new String(file.toByteArray(), 0, head.length(), StandardCharsets.ISO_8859_1));
    }
}
