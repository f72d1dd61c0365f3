package app.collect;

/**
 * The font of a text run: family, size in points and style flags (1 bold, 2 italic, 4 underline,
 * 8 strikeout). A simulated italic is slanted by the writer rather than taken from the font.
 */
public final class TextFont {
    private final String name;
    private final float size;
    private final int styleFlags;
    private final boolean italicSimulated;

    public TextFont(String name, float size, int styleFlags, boolean italicSimulated) {
        this.name = name;
        this.size = size;
        this.styleFlags = styleFlags;
        this.italicSimulated = italicSimulated;
    }

    public String getName() {
        return name;
    }

    public float getSize() {
        return size;
    }

    public int getStyleFlags() {
        return styleFlags;
    }

    public boolean isItalicSimulated() {
        return italicSimulated;
    }
}
