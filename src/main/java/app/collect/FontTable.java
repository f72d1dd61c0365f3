package app.collect;

/**
 * One table of an sfnt font file, written back in the file's format.
 */
abstract class FontTable {
    abstract void write(FontWriter writer) throws Exception;
}
