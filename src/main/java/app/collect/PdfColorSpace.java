/*
 * Keeps one shared /DeviceRGB instance, which getDefault returns; the private constructor means no
 * other instance can be made.
 */
package app.collect;

final class PdfColorSpace {
    private static final PdfColorSpace RGB = new PdfColorSpace("/DeviceRGB");

    private final String name;

    private PdfColorSpace(String name) {
        this.name = name;
    }

    static PdfColorSpace getDefault() {
        return RGB;
    }

    String getName() {
        return name;
    }
}
