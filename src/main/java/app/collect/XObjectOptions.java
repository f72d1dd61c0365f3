package app.collect;

/**
 * How an image's bytes are laid out: width and height in samples, 1 (gray) or 3 (RGB) colour
 * components of 8 bits, and the PDF filter they are compressed with, or null for raw samples.
 */
final class XObjectOptions {
    final int width;
    final int height;
    final int components;
    final String filter;

    XObjectOptions(int width, int height, int components, String filter) {
        this.width = width;
        this.height = height;
        this.components = components;
        this.filter = filter;
    }
}
