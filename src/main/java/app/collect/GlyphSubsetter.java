package app.collect;

/**
 * A TrueType font, embedded whole: every glyph stays, so any used character can be shown.
 */
final class GlyphSubsetter extends FontSubsetter {
    GlyphSubsetter(FontData font) {
        super(font);
    }

    @Override
    boolean isCff() {
        return false;
    }

    @Override
    byte[] getFontProgram() {
        return getFont().getData();
    }
}
