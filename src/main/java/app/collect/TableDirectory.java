package app.collect;

import java.util.HashMap;

/**
 * The table directory of a font file by tag.
 */
final class TableDirectory extends HashMap<String, SfntTableEntry> {
}
