package app.collect;

/**
 * A table directory record; offset and length hold unsigned 32-bit values.
 */
final class SfntTableEntry {
    String tag;
    int checksum;
    int offset;
    int length;
}
