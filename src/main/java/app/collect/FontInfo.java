package app.collect;

/**
 * A font as the PDF font objects read it: its file and what kind of outlines it holds.
 */
public interface FontInfo {
    FontData getFontData(int embeddingMode, boolean embedded, boolean subset) throws Exception;

    boolean isOpenType();

    boolean hasCffTable();
}
