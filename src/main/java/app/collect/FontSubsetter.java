package app.collect;

/**
 * Collects the characters a document shows in a font, and gives the font program to embed for
 * them.
 */
abstract class FontSubsetter {
    private final FontData font;
    private final SortedIntMap usedChars = new SortedIntMap();

    protected FontSubsetter(FontData font) {
        this.font = font;
    }

    final void addChar(int ch) {
        usedChars.set(ch, Boolean.TRUE);
    }

    final SortedIntMap getUsedChars() {
        return usedChars;
    }

    protected final FontData getFont() {
        return font;
    }

    abstract boolean isCff();

    abstract byte[] getFontProgram() throws Exception;
}
