package app.collect;

/**
 * A TrueType or OpenType font file whose table directory has been read.
 */
public final class LoadedFont implements FontInfo {
    private final FontData data;
    private final SfntFontReader reader;

    public LoadedFont(FontData data) throws Exception {
        this.data = data;
        reader = new SfntFontReader(new MemoryStream(data.getData()));
        reader.ensureValid();
    }

    @Override
    public FontData getFontData(int embeddingMode, boolean embedded, boolean subset) {
        return data;
    }

    /**
     * OpenType with PostScript outlines: the file starts with 'OTTO'.
     */
    @Override
    public boolean isOpenType() {
        return reader.getHeader().version == 0x4F54544F;
    }

    @Override
    public boolean hasCffTable() {
        return reader.getTables().containsKey("CFF ");
    }
}
