/*
 * Reads the header and table directory of an sfnt font from a byte stream, then locates tables by
 * tag. parseTables must run first. It reads the version and table count, skips three header
 * fields, and fills the directory only for the two accepted versions with a non-zero count.
 * checkTable and readTable depend on the directory it builds.
 */
package app.collect;

final class SfntFontReader
{
    private TableDirectory tables;
    private SfntHeader header;
    private SfntStreamReader reader;
    
    public SfntFontReader(final ByteStream stream) {
        this.reader = new SfntStreamReader(stream);
    }
    
    public final SfntStreamReader getReader() {
        return this.reader;
    }
    
    public final TableDirectory getTables() {
        return this.tables;
    }
    
    public final SfntHeader getHeader() {
        return this.header;
    }
    
    public final void ensureValid() throws Exception {
        if (!this.parseTables()) {
            throw new IllegalStateException("The sfnt file is not valid.");
        }
    }
    
    public final boolean parseTables() throws Exception {
        final SfntStreamReader reader = this.reader;
        final SfntHeader header = new SfntHeader();
        header.version = reader.readInt32();
        // The count is masked with 0xFFFF below, so a negative 16-bit value such as -1 is taken as
        // 65535.
        header.numTables = reader.readInt16();
        // the remaining header fields are skipped
        reader.readInt16();
        reader.readInt16();
        reader.readInt16();
        this.header = header;
        final int version = header.version;
        // 65536 is 0x00010000, 1330926671 is 'OTTO'
        if ((version == 65536 || version == 1330926671) && (header.numTables & 0xFFFF) > 0) {
            this.tables = new TableDirectory();
            for (int i = 0; i < (this.header.numTables & 0xFFFF); ++i) {
                final SfntTableEntry entry = new SfntTableEntry();
                // The four tag bytes become a String using the platform default charset.
                entry.tag = new String(reader.readBytes(4));
                entry.checksum = reader.readInt32();
                entry.offset = reader.readUInt32();
                entry.length = reader.readUInt32();
                this.tables.put(entry.tag, entry);
            }
            return true;
        }
        return false;
    }
    
    public final ByteStream getSource() {
        return this.reader.getStream();
    }
    
    public final void checkTable(final String tag) throws Exception {
        // Requires a successful parseTables, because tables is only assigned there.
        final SfntTableEntry entry = this.tables.get(tag);
        if (entry == null) {
            throw new IllegalStateException(StringUtils2.format("Cannot find table '{0}' in the font file.", tag));
        }
        // The offset is masked to an unsigned 32-bit long, so values above 2^31 seek forward
        // rather than to a negative position.
        this.reader.getStream().seek(entry.offset & 0xFFFFFFFFL);
    }
    
    public final byte[] readTable(final String tag) throws Exception {
        this.checkTable(tag);
        final SfntTableEntry entry = this.tables.get(tag);
        // checkTable has already placed the stream at the table start, so this reads the table's
        // length in bytes from there.
        return this.reader.readBlock((int)(entry.length & 0xFFFFFFFFL));
    }
}
