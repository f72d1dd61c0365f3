package app.collect;

/**
 * The sector chains of a compound file: entry i holds the sector after sector i, -2 ending a chain
 * and -1 marking a free sector.
 */
final class BlockAllocationTable {
    private final int[] next;

    BlockAllocationTable(int[] next) {
        this.next = next;
    }

    int getNextBlock(int block) {
        return next[block];
    }
}
