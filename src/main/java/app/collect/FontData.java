package app.collect;

/**
 * The bytes of a font file.
 */
public final class FontData {
    private final byte[] data;

    public FontData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
