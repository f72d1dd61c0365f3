package app.collect;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

/**
 * An EMF file of EMF+ records (MS-EMFPLUS) written to a ByteStream: header() is the EMF header,
 * records() the drawing records, objects() the EMF+ object table. Coordinates are points on a page
 * of width by height points. The header goes out first and gets its sizes when complete; the
 * records are kept until finish writes them after it.
 */
final class EmfContext {
    private static final int EMR_HEADER = 1;
    private static final int EMR_EOF = 14;
    private static final int EMR_COMMENT = 70;
    // "EMF+", the identifier of a comment that holds EMF+ records
    private static final int EMF_PLUS = 0x2B464D45;
    private static final int VERSION = 0xDBC01002;
    // EMF+ object types
    private static final int BRUSH = 1;
    private static final int PEN = 2;
    private static final int PATH = 3;
    private static final int IMAGE = 5;
    private static final int FONT = 6;
    private static final int STRING_FORMAT = 7;

    private final ByteStream stream;
    private final float width;
    private final float height;
    private final Header header = new Header();
    private final Records records = new Records();
    private final Objects objects = new Objects();

    EmfContext(ByteStream stream, float width, float height) {
        this.stream = stream;
        this.width = width;
        this.height = height;
    }

    Header header() {
        return header;
    }

    Records records() {
        return records;
    }

    Objects objects() {
        return objects;
    }

    float getWidth() {
        return width;
    }

    float getHeight() {
        return height;
    }

    void warn(String message) {
        Log.w("EmfContext", message);
    }

    // Little-endian record data.
    private static final class Data extends ByteArrayOutputStream {

        Data i32(int value) {
            return i16(value).i16(value >> 16);
        }

        Data i16(int value) {
            write(value);
            write(value >> 8);
            return this;
        }

        Data f32(float value) {
            return i32(Float.floatToIntBits(value));
        }

        Data rect(Rectangle rect) {
            return f32(rect.getX()).f32(rect.getY()).f32(rect.getWidth()).f32(rect.getHeight());
        }

        Data bytes(byte[] bytes) {
            write(bytes, 0, bytes.length);
            return this;
        }

        Data text(String text) {
            return bytes(text.getBytes(StandardCharsets.UTF_16LE));
        }

        Data pad() {
            while (size() % 4 != 0) {
                write(0);
            }
            return this;
        }
    }

    final class Header {
        private byte[] bytes;
        private long start;

        // The page in pixels at 96 dpi, and in units of 0.01 mm for the frame.
        void write(long timestamp, float width, float height) {
            int pixelsX = Math.round(width * 96 / 72);
            int pixelsY = Math.round(height * 96 / 72);
            String description = "app.collect\0" + Instant.ofEpochMilli(timestamp) + "\0\0";
            Data data = new Data();
            data.i32(EMR_HEADER).i32(108 + description.length() * 2)
                    .i32(0).i32(0).i32(pixelsX - 1).i32(pixelsY - 1)
                    .i32(0).i32(0).i32(Math.round(width * 2540 / 72)).i32(Math.round(height * 2540 / 72))
                    .i32(0x464D4520).i32(0x10000).i32(0).i32(0).i16(1).i16(0)
                    .i32(description.length()).i32(108).i32(0)
                    .i32(pixelsX).i32(pixelsY)
                    .i32(Math.round(width * 25.4F / 72)).i32(Math.round(height * 25.4F / 72))
                    .i32(0).i32(0).i32(0)
                    .i32(Math.round(width * 25400 / 72)).i32(Math.round(height * 25400 / 72))
                    .text(description);
            bytes = data.toByteArray();
        }

        void flush() throws Exception {
            start = stream.getPosition();
            stream.writeBytes(bytes, 0, bytes.length);
            stream.flush();
        }

        // Fills in the file's size in bytes and its number of records.
        void complete() throws Exception {
            long end = stream.getPosition();
            byte[] sizes = new Data().i32(bytes.length + records.out.size()).i32(1 + records.count).toByteArray();
            stream.setPosition(start + 48);
            stream.writeBytes(sizes, 0, sizes.length);
            stream.setPosition(end);
        }

        void commit() throws Exception {
            stream.flush();
        }
    }

    final class Records {
        private final Data out = new Data();
        private int count;

        private void emf(int type, Data data) {
            out.i32(type).i32(8 + data.size());
            out.bytes(data.toByteArray());
            count++;
        }

        // One EMF+ record in an EMF comment.
        void plus(int type, int flags, Data data) {
            data.pad();
            int size = 12 + data.size();
            emf(EMR_COMMENT, new Data().i32(4 + size).i32(EMF_PLUS).i16(type).i16(flags).i32(size).i32(data.size())
                    .bytes(data.toByteArray()));
        }

        void beginRecords() {
            // EMF+ only, made for a video display at 96 dpi
            plus(0x4001, 0, new Data().i32(VERSION).i32(1).i32(96).i32(96));
        }

        // Anti-aliased shapes and text.
        void writeDefaults() {
            plus(0x401E, 4 << 1 | 1, new Data());
            plus(0x401F, 4, new Data());
        }

        // World units are points.
        void writeInitialState() {
            plus(0x4030, 3, new Data().f32(1));
        }

        void startPage() {
            plus(0x402B, 0, new Data());
            plus(0x4031, 0, new Data());
        }

        // The one page of the file ends it.
        void endPage() {
            plus(0x4002, 0, new Data());
            emf(EMR_EOF, new Data().i32(0).i32(16).i32(20));
        }

        void setBackground(ColorValue color) {
            plus(0x4009, 0, new Data().i32(color.toArgb()));
        }

        void scale(float sx, float sy) {
            plus(0x402E, 0, new Data().f32(sx).f32(sy));
        }

        void beginElement(int index) {
            plus(0x4025, 0, new Data().i32(index));
        }

        void endElement(int index) {
            plus(0x4026, 0, new Data().i32(index));
        }

        // Applies matrix before the current transform, so elements compose.
        void setTransform(TransformMatrix m) {
            plus(0x402C, 0, new Data().f32(m.getM11()).f32(m.getM12()).f32(m.getM21()).f32(m.getM22())
                    .f32(m.getOffsetX()).f32(m.getOffsetY()));
        }

        // Intersected with the clip already set.
        void selectClip(int path) {
            plus(0x4034, 1 << 8 | path, new Data());
        }

        void setSolidFill(int path, ColorValue color) {
            plus(0x4014, 0x8000 | path, new Data().i32(color.toArgb()));
        }

        void setFill(int path, int brush) {
            plus(0x4014, path, new Data().i32(brush));
        }

        void setStroke(int path, int pen) {
            plus(0x4015, path, new Data().i32(pen));
        }

        void drawText(int font, String text, ColorValue color, long point, int format) {
            plus(0x401C, 0x8000 | font, new Data().i32(color.toArgb()).i32(format).i32(text.length())
                    .f32(PackedPoints.getX(point)).f32(PackedPoints.getY(point)).f32(0).f32(0).text(text));
        }

        // The source rectangle is in pixels.
        void drawImage(int image, Rectangle source, Rectangle bounds) {
            plus(0x401A, image, new Data().i32(-1).i32(2).rect(source).rect(bounds));
        }

        void finish() throws Exception {
            stream.writeBytes(out.toByteArray(), 0, out.size());
            stream.flush();
        }
    }

    // Objects take the 64 slots of the table in turn; each is used right after it is added.
    final class Objects {
        private int next;

        private int add(int type, Data data) {
            int index = next;
            next = (next + 1) % 64;
            records.plus(0x4008, type << 8 | index, data);
            return index;
        }

        private Data brush(Fill fill) {
            if (fill instanceof LinearGradient) {
                return gradient((LinearGradient) fill);
            }
            ColorValue color = ColorValue.DEFAULT;

            if (fill instanceof SolidBrush) {
                color = ((SolidBrush) fill).getColor();
            } else {
                warn("Can't use specified brush. Using solid brush instead.");
            }
            return new Data().i32(VERSION).i32(0).i32(color.toArgb());
        }

        /**
         * EMF+ blends along the x axis of its rectangle; the rectangle starts at the start point,
         * is as long as the gradient, and its transform turns it onto the end point.
         */
        private Data gradient(LinearGradient fill) {
            float x = PackedPoints.getX(fill.getStartPoint());
            float y = PackedPoints.getY(fill.getStartPoint());
            float dx = PackedPoints.getX(fill.getEndPoint()) - x;
            float dy = PackedPoints.getY(fill.getEndPoint()) - y;
            float length = (float) Math.hypot(dx, dy);
            float cos = length == 0 ? 1 : dx / length;
            float sin = length == 0 ? 0 : dy / length;
            return new Data().i32(VERSION).i32(4).i32(0x02).i32(fill.getWrapMode())
                    .rect(new Rectangle(x, y, Math.max(length, 1), Math.max(length, 1)))
                    .i32(fill.getFirstColor().toArgb()).i32(fill.getSecondColor().toArgb()).i32(0).i32(0)
                    .f32(cos).f32(sin).f32(-sin).f32(cos).f32(x - x * cos + y * sin).f32(y - x * sin - y * cos);
        }

        int addPath(PathNode path) {
            float[] points = path.getPoints();
            Data data = new Data().i32(VERSION).i32(points.length / 2).i32(0);

            for (float value : points) {
                data.f32(value);
            }
            return add(PATH, data.bytes(path.getTypes()));
        }

        int addFill(Fill fill) {
            return add(BRUSH, brush(fill));
        }

        // Width in world units.
        int addStroke(Pen pen) {
            Data data = new Data().i32(VERSION).i32(0).i32(0).i32(0).f32(pen.getWidth());
            return add(PEN, data.bytes(brush(pen.getPaint()).toByteArray()));
        }

        // Size in points.
        int addFont(TextFont font, int styleFlags) {
            return add(FONT, new Data().i32(VERSION).f32(font.getSize()).i32(3).i32(styleFlags).i32(0)
                    .i32(font.getName().length()).text(font.getName()));
        }

        // 32-bit ARGB pixels, top row first.
        ImageEntry addImage(Bitmap bitmap) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            Data data = new Data().i32(VERSION).i32(1).i32(w).i32(h).i32(w * 4).i32(0x0026200A).i32(0);

            for (int pixel : pixels) {
                data.i32(pixel);
            }
            return new ImageEntry(add(IMAGE, data), new Rectangle(0, 0, w, h));
        }

        // A string format that neither wraps nor clips; text is placed at a point.
        int addStringFormat() {
            return add(STRING_FORMAT, new Data().i32(VERSION).i32(0x1000 | 0x4000).i32(0).i32(0).i32(0).i32(0)
                    .i32(0).f32(0).i32(0).f32(0).f32(0).f32(1).i32(0).i32(0).i32(0));
        }
    }
}
