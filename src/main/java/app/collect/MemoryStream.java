/*
 * A seekable byte stream over an array whose capacity can exceed its logical length; writes grow
 * the array, and reads stop at the length.
 */
package app.collect;

import java.util.Arrays;

/**
 * A ByteStream over a growable byte array.
 */
public final class MemoryStream extends ByteStream {
    private byte[] data;
    private int length;
    private int position;

    public MemoryStream() {
        this(new byte[0]);
    }

    public MemoryStream(byte[] data) {
        this.data = data;
        length = data.length;
    }

    /**
     * Copies only the first length bytes, leaving out spare capacity.
     */
    public byte[] toByteArray() {
        return Arrays.copyOf(data, length);
    }

    @Override
    public boolean canRead() {
        return true;
    }

    @Override
    public boolean canWrite() {
        return true;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void setPosition(long value) {
        position = (int) value;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public void setLength(long value) {
        // Shrinking zeroes the bytes that are cut, so growing again shows zeros; the position is
        // then clamped to the new length.
        if (value > data.length) {
            data = Arrays.copyOf(data, (int) value);
        } else if (value < length) {
            Arrays.fill(data, (int) value, length, (byte) 0);
        }
        length = (int) value;
        position = Math.min(position, length);
    }

    @Override
    public long seek(long offset, int origin) {
        // Origin 2 counts from the length, 1 from the position and any other value from zero. For
        // example, seek(-3, 2) at length 10 gives 7.
        position = (int) (origin == 2 ? length + offset : origin == 1 ? position + offset : offset);
        return position;
    }

    @Override
    public void flush() {
    }

    @Override
    public int readBytes(byte[] buffer, int offset, int count) {
        // A position at or past the length reads 0 bytes.
        int n = Math.max(0, Math.min(count, length - position));
        System.arraycopy(data, position, buffer, offset, n);
        position += n;
        return n;
    }

    @Override
    public void writeBytes(byte[] buffer, int offset, int count) {
        int end = position + count;
        if (end > data.length) {
            // The new capacity is the larger of end and twice the old capacity: a capacity of 8
            // with end 11 gives 16.
            data = Arrays.copyOf(data, Math.max(end, data.length * 2));
        }
        System.arraycopy(buffer, offset, data, position, count);
        position = end;
        length = Math.max(length, end);
    }
}
