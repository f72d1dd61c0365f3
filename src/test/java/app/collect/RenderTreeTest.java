/*
 * Builds a small page tree and checks it in two ways. First, StyleStackVisitor.transform flattens
 * it, and each node's coordinates are expected to already include its ancestors' transforms.
 * Second, PageElementWriter writes it as EMF, which is read back through the Apache POI HEMF
 * extractor to compare the order of EMF+ records and a few fields in their raw bytes. Two further
 * tests cover a colour replace filter and the order in which a visitor meets nested groups and
 * clips. Robolectric supplies the Android Bitmap, PointF and SizeF that page() uses.
 */
package app.collect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.SizeF;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hemf.extractor.HemfExtractor;
import org.apache.poi.hemf.hemfplus.record.HemfPlusRecord;
import org.apache.poi.hemf.hemfplus.record.UnimplementedHemfPlusRecord;
import org.apache.poi.hemf.record.HemfCommentEMFPlus;
import org.apache.poi.hemf.record.HemfCommentRecord;
import org.apache.poi.hemf.record.HemfRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenderTreeTest {
    private static final ColorValue RED = new ColorValue(0xFFFF0000);

    /**
     * Returns a square path of side size with one corner at the origin, given as four x, y pairs
     * with one point-type byte each, and with no brush or pen, so it only serves as a clip shape.
     */
    private static PathNode square(float size) {
        return new PathNode(new float[] {0, 0, size, 0, size, size, 0, size}, new byte[] {0, 1, 1, (byte) 0x81}, null, null);
    }

    // A group moved by (10, 20) and clipped; in it a path scaled by 2, an italic run clipped, and
    // a 2 by 1 image with its left half cropped.
    private static GroupNode page() {
        GroupNode group = new GroupNode();
        group.setTransform(new TransformMatrix(1, 0, 0, 1, 10, 20));
        group.setClipPath(square(100));

        PathNode path = new PathNode(new float[] {0, 0, 5, 0, 0, 5}, new byte[] {0, 1, (byte) 0x81},
                new SolidBrush(RED), new Pen(new SolidBrush(ColorValue.DEFAULT), 2));
        path.setTransform(new TransformMatrix(2, 0, 0, 2, 0, 0));
        group.addChild(path);

        group.addChild(new PathNode(new float[] {0, 0, 4, 0, 0, 4}, new byte[] {0, 1, (byte) 0x81},
                new LinearGradient(null, PackedPoints.pack(0, 0), PackedPoints.pack(0, 4), RED, ColorValue.DEFAULT), null));

        TextRunNode run = new TextRunNode("Hi", 5, 6, new TextFont("Arial", 12, 3, true), ColorValue.DEFAULT, ColorValue.EMPTY);
        run.setClipRegion(square(50));
        group.addChild(run);

        Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.RGB_565);
        bitmap.setPixel(1, 0, 0xFF0000FF);
        group.addChild(new ImageNode(new PointF(0, 0), new SizeF(20, 10), bitmap, new CropInfo(0.5F, 0, 0, 0)));
        return group;
    }

    @Test
    public void flattenedTreeHasItsTransformsApplied() throws Exception {
        // The flattened root wraps the page, so the page's group is its first child.
        GroupNode root = (GroupNode) StyleStackVisitor.transform(page());
        GroupNode group = (GroupNode) root.getChildren().get(0);
        // The 100 square clip moved by (10, 20): each x gains 10 and each y gains 20, so corner
        // (100, 100) becomes (110, 120).
        assertArrayEquals(new float[] {10, 20, 110, 20, 110, 120, 10, 120}, group.getClipPath().getPoints(), 0);

        PathNode path = (PathNode) group.getChildren().get(0);
        // The path is scaled by 2 and then moved by the group, so point (5, 0) becomes (10, 0) and
        // then (20, 20).
        assertArrayEquals(new float[] {10, 20, 20, 20, 10, 30}, path.getPoints(), 0);

        // The clipped run sits in a group of its own; its clip is moved once, and it is drawn
        // through the group's transform.
        GroupNode wrapper = (GroupNode) group.getChildren().get(2);
        // The 50 square moved by (10, 20), so its corner (50, 50) lands at (60, 70).
        assertArrayEquals(new float[] {10, 20, 60, 20, 60, 70, 10, 70}, wrapper.getClipPath().getPoints(), 0);
        TextRunNode run = (TextRunNode) wrapper.getChildren().get(0);
        assertNull(run.getClipPath());
        assertEquals(new TransformMatrix(1, 0, 0, 1, 10, 20), run.getTransform());

        // The image placed at (0, 0) with size 20 by 10 keeps its size and moves to (10, 20).
        assertEquals(new Rectangle(10, 20, 20, 10), ((ImageNode) group.getChildren().get(3)).getBounds());
    }

    private static int i32(byte[] data, int offset) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt(offset);
    }

    private static float f32(byte[] data, int offset) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getFloat(offset);
    }

    @Test
    public void pageIsWrittenAsEmfThatReadsBack() throws Exception {
        // The writer fills an in-memory stream and gets its page calls before the flattened tree
        // is visited. It is then closed by endDocument and finish, and only after that are the
        // bytes read.
        MemoryStream out = new MemoryStream();
        PageElementWriter writer = new PageElementWriter(out, 0L, 200, 100);
        writer.renderPage();
        writer.startPage();
        writer.setScale(1);
        writer.applyStyle(ColorValue.OPAQUE);
        StyleStackVisitor.transform(page()).accept(writer);
        writer.endDocument();
        writer.finish();

        byte[] emf = out.toByteArray();
        HemfExtractor extractor = new HemfExtractor(new ByteArrayInputStream(emf));
        // 200 by 100 points are 267 by 133 pixels at 96 dpi; bounds are inclusive.
        assertEquals(new java.awt.Rectangle(0, 0, 266, 132), extractor.getHeader().getBoundsRectangle());
        // The frame rectangle is in hundredths of a millimetre: 200 points are 200 / 72 * 25.4 =
        // 70.56 mm, which gives 7056.
        assertEquals(7056, extractor.getHeader().getFrameRectangle().width);
        // The size declared in the header must equal the length of everything written.
        assertEquals(emf.length, extractor.getHeader().getBytes());

        List<String> kinds = new ArrayList<String>();
        List<byte[]> data = new ArrayList<byte[]>();
        int emfRecords = 0;
        // Every EMF record is counted, but only the EMF+ records embedded in EMF comment records
        // are collected.
        for (HemfRecord record : extractor) {
            emfRecords++;
            if (record instanceof HemfCommentRecord && ((HemfCommentRecord) record).getComment() instanceof HemfCommentEMFPlus) {
                for (HemfPlusRecord plus : ((HemfCommentEMFPlus) ((HemfCommentRecord) record).getComment()).getRecords()) {
                    // Object records get the flag bits above the low byte appended, so the list
                    // shows which kind of object each one defines.
                    kinds.add(plus.getRecordType() + (plus.getRecordType().name().equals("object") ? "" + (plus.getFlags() >> 8) : ""));
                    // Raw bytes are kept only for records the extractor leaves unparsed, and the
                    // entry is null for the rest, so kinds and data stay index-aligned.
                    data.add(plus instanceof UnimplementedHemfPlusRecord ? ((UnimplementedHemfPlusRecord) plus).getRecordBytes() : null);
                }
            }
        }
        // The header's record count is one more than the number of records the iteration yields.
        assertEquals(extractor.getHeader().getRecords(), emfRecords + 1);
        // The expected order follows the tree. First come the group's save and clip, then the red
        // path filled and outlined with its pen object, then the gradient path filled with its
        // brush object. Next is the clipped run inside its own save and clip, with a second save
        // for its transforms. The image comes last, before the group's restore.
        assertEquals(List.of("header", "setAntiAliasMode", "setTextRenderingHint", "setPageTransform",
                "resetWorldTransform", "resetClip", "scaleWorldTransform", "clear",
                "save", "object3", "setClipPath",
                "object3", "fillPath", "object2", "drawPath", "object3", "object1", "fillPath",
                "save", "object3", "setClipPath", "save", "multiplyWorldTransform", "multiplyWorldTransform",
                "object6", "object7", "drawString", "restore", "restore",
                "object5", "drawImage", "restore", "endOfFile"), kinds);

        // indexOf finds the first fillPath, which belongs to the solid red path, and its record
        // starts with that colour.
        assertEquals(RED.toArgb(), i32(data.get(kinds.indexOf("fillPath")), 0));
        // A gradient from the start point down to the end point: a rectangle turned by 90 degrees.
        byte[] gradient = data.get(kinds.indexOf("object1"));
        assertEquals(4, i32(gradient, 4));
        assertEquals(RED.toArgb(), i32(gradient, 32));
        assertEquals(1, f32(gradient, 52), 1e-6);
        // Entry 11 is the path object written just before that first fillPath.
        assertEquals(20, f32(data.get(11), 20), 0);
        // The simulated italic is drawn slanted, with the font's italic bit cleared.
        byte[] font = data.get(kinds.indexOf("object6"));
        assertEquals(1, i32(font, 12));
        byte[] text = data.get(kinds.indexOf("drawString"));
        // The two UTF-16LE characters take 4 bytes.
        assertEquals("Hi", new String(text, 28, 4, StandardCharsets.UTF_16LE));
        // The image's right half, drawn at its flattened bounds.
        byte[] image = data.get(kinds.indexOf("drawImage"));
        // Cropping 0.5 from the left of the 2-pixel-wide bitmap leaves one column, which starts at
        // pixel 1.
        assertEquals(1, f32(image, 8), 0);
        assertEquals(10, f32(image, 24), 0);
        // The bitmap object's bytes carry the blue pixel that was set at (1, 0).
        assertEquals(0xFF0000FF, i32(data.get(kinds.indexOf("object5")), 32));
    }

    @Test
    public void replaceFilterReplacesTheColoursItsMatcherAccepts() {
        // The matcher accepts full red with no green, so RED matches and DEFAULT is expected not
        // to.
        ColorMatcher reds = color -> color.getRed() == 255 && color.getGreen() == 0;
        ReplaceFilter filter = new ReplaceFilter(reds);
        // A matched colour becomes the shared SUBSTITUTE instance, while an unmatched one comes
        // back as the very same object.
        assertSame(ColorValue.SUBSTITUTE, filter.filter(RED));
        assertSame(ColorValue.DEFAULT, filter.filter(ColorValue.DEFAULT));
        FilterContext context = new FilterContext();
        // applyTo adds the filter's one matcher to the context's matcher list.
        filter.applyTo(context);
        assertEquals(List.of(reds), context.getMatchers());
    }

    @Test
    public void groupAndClipVisitTheirOwnChildren() {
        StringBuilder seen = new StringBuilder();
        Group outer = new Group();
        Clip clip = new Clip(true);
        clip.getChildren().add(new Group());
        outer.getChildren().add(clip);
        // The visitor overrides only the group and clip callbacks, so the string records each
        // node's begin and end around those of its children.
        outer.accept(new Visitor() {
            public void visitGroup(Group group) {
                seen.append("<group>");
            }

            public void endGroup() {
                seen.append("</group>");
            }

            public void visitClip(Clip c) {
                seen.append("<clip>");
            }

            public void endClip() {
                seen.append("</clip>");
            }
        });
        // The inner group is reached through the clip, so the visit descends through both
        // container kinds and closes them innermost first.
        assertEquals("<group><clip><group></group></clip></group>", seen.toString());
    }
}
