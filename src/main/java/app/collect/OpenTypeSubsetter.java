package app.collect;

/**
 * An OpenType font with PostScript outlines: its CFF table is embedded whole.
 */
final class OpenTypeSubsetter extends FontSubsetter {
    OpenTypeSubsetter(FontData font) {
        super(font);
    }

    @Override
    boolean isCff() {
        return true;
    }

    @Override
    byte[] getFontProgram() throws Exception {
        SfntFontReader reader = new SfntFontReader(new MemoryStream(getFont().getData()));
        reader.ensureValid();
        return reader.readTable("CFF ");
    }
}
