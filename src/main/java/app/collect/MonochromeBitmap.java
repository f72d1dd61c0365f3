package app.collect;

import android.graphics.Bitmap;

import java.nio.IntBuffer;

/**
 * Packed one-bit-per-pixel buffer that can be expanded into a black and
 * white ARGB_8888 {@link Bitmap}.
 */
public final class MonochromeBitmap {
    /**
     * Number of bits in one storage unit (a byte).
     */
    private final int bitsPerUnit;
    /**
     * Number of bits per pixel.
     */
    private final int bitsPerPixel;
    /**
     * Bit position of the first pixel within a row.
     */
    private final int bitOffset;
    /**
     * Number of bytes per image row.
     */
    private final int rowStride;

    /**
     * Size of the packed pixel data in bytes.
     */
    private final int dataLength;
    private final byte[] bits;
    /**
     * Number of bits to advance after unpacking one pixel.
     */
    private int pixelStep;
    /**
     * Mask applied to a shifted byte to pick out one pixel.
     */
    private final int bitMask;
    /**
     * Shift that moves the first pixel of a byte to the lowest bit.
     */
    private final int shiftBase;

    /**
     * The width and height of the image in pixels.
     */
    private final int width, height;

    private final Bitmap bitmap;

    /**
     * Creates a packed buffer for a new ARGB_8888 bitmap of the given size.
     *
     * @param width
     * @param height
     */
    public MonochromeBitmap(int width, int height) {
        // The new bitmap is already ARGB_8888, so the private constructor makes no copy.
        this(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }


    /**
     * Returns the stride value of the bitmap
     *
     * @return The stride.
     */
    public final int getRowStride() {
        return rowStride;
    }


    /**
     * This returns the live array, not a copy. Writes into it show up at the next toBitmap.
     */
    public final byte[] getBits() {
        return bits;
    }


    /**
     * Expands the packed bits into the bitmap: set bits become white,
     * cleared bits black.
     *
     * @return The updated `Bitmap`.
     */
    public final Bitmap toBitmap() {
        int xend = width,
                yend = height,
                step = pixelStep,
                y = 0,
                offset = bitOffset;
        int scanlineStride = rowStride,
                lineOffset = 0;
        byte[] data = bits; // packed source data
        // Both this array and the pixel array below are allocated on every call, width * height
        // entries each.
        byte[] out = new byte[xend * yend]; // one byte per pixel
        // Find source data position
        int ybase = y * scanlineStride + lineOffset;
        int rowStart = offset + step * 0;
        // Each row starts at a fresh byte, since ybase advances by rowStride. Padding bits at the
        // end of a row are never read.
        for (int row = 0, p = 0; row < yend; row++, ybase += scanlineStride) {
            int bitsPos = rowStart;
            int w = xend, x = 0;
            // Unpack single pixels until the position is byte-aligned
            while (x < w && (bitsPos & 7) != 0) {
                final int idx = ybase + (bitsPos >> 3);
                // Bit index 0 is the most significant bit of the byte, because shiftBase is 7.
                out[p++] = (byte) ((data[idx] >> (shiftBase - (bitsPos & 7))
                        & bitMask));
                x++;
                bitsPos += step;
            }
            final int base = ybase + (bitsPos >> 3);
            int i = base;
            // Optimise 1 bit per pixel case
            if (step == 1) {
                // The loop runs only while at least 8 pixels remain. For example, width 10 unpacks
                // one full byte here and leaves 2 pixels for the remainder loop.
                while (x < w - 7) {
                    final byte packed = data[i++];
                    out[p++] = (byte) ((packed >> 7) & 0x0001);
                    out[p++] = (byte) ((packed >> 6) & 0x0001);
                    out[p++] = (byte) ((packed >> 5) & 0x0001);
                    out[p++] = (byte) ((packed >> 4) & 0x0001);
                    out[p++] = (byte) ((packed >> 3) & 0x0001);
                    out[p++] = (byte) ((packed >> 2) & 0x0001);
                    out[p++] = (byte) ((packed >> 1) & 0x0001);
                    out[p++] = (byte) ((packed) & 0x0001);
                    x += 8;
                    bitsPos += 8;
                }
            }
            // Do remainder
            while (x < w) {
                final int idx = ybase + (bitsPos >> 3);
                byte tmp = (byte) ((data[idx]
                        >> (shiftBase - (bitsPos & 7))) & bitMask);
                out[p++] = tmp;
                x++;
                bitsPos += step;
            }
        }

        final int[] pixels = new int[xend * yend];

        for (int i = 0; i < pixels.length; i++) {
            int p = out[i];
            // Only the value 1 becomes opaque white; everything else becomes opaque black.
            if (p == 1) {
                p = 0xffffFFFF;
            } else {
                p = 0xff000000;
            }
            pixels[i] = p;
        }

        final IntBuffer intBuffer = IntBuffer.wrap(pixels);
        // Every pixel of the held bitmap is overwritten, and the same Bitmap instance is returned
        // on each call.
        bitmap.copyPixelsFromBuffer(intBuffer);
        return this.bitmap;
    }

    /**
     * Sets up an empty packed buffer for {@code bitmap}, which is first
     * converted to ARGB_8888 if it has another configuration.
     *
     * @param bitmap
     */
    private MonochromeBitmap(Bitmap bitmap) {
        if (bitmap == null) throw new IllegalArgumentException("Bitmap cannot be null");
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            // The copy is made mutable because toBitmap writes into it; the caller's bitmap is not
            // modified.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
        bitsPerPixel = 1;
        bitOffset = 0;
        bitsPerUnit = 8;
        int rowBits = width * bitsPerPixel;
        // Row bits are rounded up to whole bytes. For example, width 10 gives (10+7)/8 = 2 bytes
        // per row.
        rowStride = (((rowBits + bitsPerUnit) - 1) / bitsPerUnit);
        // With bitOffset 0 the second term is 0. For example, 10x3 pixels need 2*3 = 6 bytes.
        dataLength = rowStride * height + (bitOffset + bitsPerUnit - 1) / bitsPerUnit;
        // shiftBase 7 and mask 1 pick one pixel per bit, starting at the top bit.
        shiftBase = bitsPerUnit - bitsPerPixel;
        bitMask = (1 << bitsPerPixel) - 1;
        pixelStep = 1;
        bits = new byte[dataLength];
    }
}
