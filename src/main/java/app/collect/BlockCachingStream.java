/*
 * Gives read-only access to a byte sequence stored as a chain of fixed-size blocks inside a target
 * stream. readBytes turns the position into a block number in the sequence, follows the allocation
 * table from firstBlock to find that block in the target, reads the whole block and caches it by
 * its start offset in the sequence. The last block looked up is remembered, so a read that moves
 * into the next block takes a single step along the chain. Write, flush, setLength and close all
 * throw UnsupportedOperationException.
 */
package app.collect;

import java.util.HashMap;
import java.util.Iterator;

public class BlockCachingStream extends ByteStream {

    /**
     * Cached blocks keyed by their start offset in the sequence as a boxed long; readBytes keeps
     * at most 11 entries.
     */
    private HashMap blockCache = new HashMap<>(10);
    private BlockAllocationTable blockTable;
    private int blockSize;
    private ByteStream target;
    private int firstBlock;
    private long length;
    private long position;
    /**
     * Sequence block number and target block of the most recent cache miss; the MIN_VALUE start
     * means the first miss always walks the chain from firstBlock.
     */
    private int lastStreamBlock = Integer.MIN_VALUE;
    private int lastTargetBlock = 0;

    BlockCachingStream(ByteStream target, BlockAllocationTable blockTable, int firstBlock, int length, int blockSize) {
        this.blockTable = blockTable;
        this.length = length;
        this.firstBlock = firstBlock;
        this.target = target;
        this.blockSize = blockSize;
        position = 0;
    }

    @Override
    public final boolean canWrite() {
        return false;
    }

    @Override
    public final boolean canRead() {
        return true;
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final long getLength() {
        return length;
    }

    @Override
    public final void setPosition(long value) {
        position = value;
    }

    @Override
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    /**
     * Origin 1 moves relative to the current position, 2 sets length - offset, 0 is absolute, and
     * any other origin leaves the position unchanged. Nothing is bounds-checked here; readBytes
     * clamps instead.
     */
    @Override
    public final long seek(long offset, int origin) {
        switch (origin) {
            case 1:
                position += offset;
                break;
            case 2:
                position = length - offset;
                break;
            case 0:
                position = offset;
                break;
        }
        return position;
    }

    /**
     * Returns -1 when readBytes delivers nothing, which happens at or past the end; otherwise the
     * byte as 0–255.
     */
    @Override
    public final int read() throws Exception {
        byte[] buffer = new byte[1];
        int length = readBytes(buffer, 0, 1);
        if (length == 0) {
            return -1;
        } else {
            return buffer[0] & 0xFF;
        }
    }

    @Override
    public final void writeByte(byte value) {
        throw new UnsupportedOperationException("WriteByte(byte value)");
    }

    @Override
    public final void setLength(long value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int readBytes(byte[] buffer, int offset, int count) throws Exception {
        long copied = 0;
        // Limits the request to what remains before length and to no less than 0, so a position
        // past the end yields 0 bytes.
        count = Math.max(Math.min(count, (int) (length - position)), 0);

        while (count > copied) {
            // With blockSize 512 and position 1300: streamBlock 2 and blockAddress 1024, and the
            // copy below starts 276 bytes into the block and takes at most 236 bytes.
            long streamBlock = (int) position / blockSize;
            long blockAddress = streamBlock * blockSize;

            byte[] block = (byte[]) blockCache.get(blockAddress);
            if (block == null) {
                int targetBlock;
                // the next block in the chain can be taken from the last one read
                if ((int) streamBlock -1 == lastStreamBlock) {
                    targetBlock = blockTable.getNextBlock(lastTargetBlock);
                } else {
                    // Otherwise walk from firstBlock streamBlock times; reaching -2 or -1 before
                    // the walk is done throws.
                    targetBlock = firstBlock;
                    for (int i = 0; i < streamBlock; ++i) {
                        if ((targetBlock == -2) || (targetBlock == -1)) {
                            throw new IllegalStateException("Unable to read beyound stream.");
                        }
                        targetBlock = blockTable.getNextBlock(targetBlock);
                    }
                }
                // Updated only on cache misses, so the one-step shortcut applies only when the
                // previous miss was the block just before this one.
                lastStreamBlock = (int) streamBlock;
                lastTargetBlock = targetBlock;

                BinaryReader rdr = new BinaryReader(target);
                // With blockSize 512, target block n starts at (n+1)*512, so block 3 starts at
                // 2048; otherwise it starts at n*64, so block 3 starts at 192. The mask treats n
                // as unsigned.
                target.setPosition(blockSize == 512 ?
                    (((long) targetBlock & 4_294_967_295L) + 1) * 512 :
                    ((long) targetBlock & 4_294_967_295L) * 64);

                block = rdr.readBytes(blockSize);
                // Once 11 blocks are cached, the first key in HashMap iteration order, not the
                // oldest, is dropped before the new one is added.
                if (blockCache.size() > 10) {
                    for (Iterator it = blockCache.keySet().iterator(); it.hasNext(); ) {
                        Object key = it.next();
                        blockCache.remove(key);
                        break;
                    }
                }
                blockCache.put(blockAddress, block);
            }

            // Takes the rest of the current block or the rest of the request, whichever is
            // shorter, then advances position, copied and offset together.
            long chunk = Math.min((blockSize - ((int) position % blockSize)), count - copied);
            System.arraycopy(block, (int) position % blockSize, buffer, offset, (int) chunk);
            position += chunk;
            copied += chunk;
            offset += (int) chunk;
        }
        return (int) copied;
    }


    @Override
    public final void writeBytes(byte[] buf, int off, int len) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Close()");
    }
}
