/*
 * Reads a TrueType font's tables once, then maps a character through a Unicode format 4 cmap
 * subtable to a glyph and scales that glyph's advance to thousandths of an em.
 */
package app.collect;

/**
 * Advance widths of characters, read from a TrueType font's cmap (format 4), hmtx, hhea and head
 * tables.
 */
final class CharWidths {
    private final int unitsPerEm;
    private final int[] advances;
    private final byte[] cmap;
    private final int subtable;

    CharWidths(FontData font) throws Exception {
        SfntFontReader reader = new SfntFontReader(new MemoryStream(font.getData()));
        reader.ensureValid();
        // unitsPerEm sits at byte 18 of head, and numberOfHMetrics at byte 34 of hhea sizes the
        // advance array.
        unitsPerEm = u16(reader.readTable("head"), 18);
        int count = u16(reader.readTable("hhea"), 34);
        byte[] hmtx = reader.readTable("hmtx");
        advances = new int[count];
        for (int i = 0; i < count; i++) {
            // Each hmtx entry is 4 bytes, an advance followed by a side bearing, so advances step
            // by 4.
            advances[i] = u16(hmtx, i * 4);
        }
        cmap = reader.readTable("cmap");
        subtable = findUnicodeSubtable();
    }

    /**
     * In thousandths of an em; a character the font lacks gets the width of glyph 0.
     */
    int getWidth(int ch) {
        int glyph = glyphOf(ch);
        // Glyphs past the metrics count share the last advance; an advance of 1024 with 2048 units
        // per em gives 500.
        return Math.round(advances[Math.min(glyph, advances.length - 1)] * 1000f / unitsPerEm);
    }

    private int findUnicodeSubtable() {
        int n = u16(cmap, 2);
        for (int i = 0; i < n; i++) {
            int platform = u16(cmap, 4 + i * 8);
            int encoding = u16(cmap, 6 + i * 8);
            int offset = (int) u32(cmap, 8 + i * 8);
            // The first format 4 subtable for Unicode (platform 0), or for Windows (platform 3)
            // with encoding 0 or 1, is used.
            if (u16(cmap, offset) == 4 && (platform == 0 || platform == 3 && (encoding == 1 || encoding == 0))) {
                return offset;
            }
        }
        throw new IllegalStateException("The font has no Unicode cmap of format 4.");
    }

    private int glyphOf(int ch) {
        int segCount = u16(cmap, subtable + 6) / 2;
        int ends = subtable + 14;
        int starts = ends + segCount * 2 + 2;
        int deltas = starts + segCount * 2;
        int rangeOffsets = deltas + segCount * 2;
        for (int i = 0; i < segCount; i++) {
            // Segments are sorted by end code, so the first segment ending at or after ch is the
            // only candidate.
            if (u16(cmap, ends + i * 2) < ch) {
                continue;
            }
            int start = u16(cmap, starts + i * 2);
            if (start > ch) {
                return 0;
            }
            int delta = u16(cmap, deltas + i * 2);
            int rangeOffset = u16(cmap, rangeOffsets + i * 2);
            if (rangeOffset == 0) {
                // The mask makes the delta work modulo 65536: 'A' (65) with delta 0xFFE3 gives
                // glyph 36.
                return (ch + delta) & 0xFFFF;
            }
            // idRangeOffset counts from its own slot, so the glyph index lies that many bytes past
            // it.
            int glyph = u16(cmap, rangeOffsets + i * 2 + rangeOffset + (ch - start) * 2);
            return glyph == 0 ? 0 : (glyph + delta) & 0xFFFF;
        }
        return 0;
    }

    private static int u16(byte[] b, int at) {
        return (b[at] & 0xFF) << 8 | b[at + 1] & 0xFF;
    }

    private static long u32(byte[] b, int at) {
        return (long) u16(b, at) << 16 | u16(b, at + 2);
    }
}
