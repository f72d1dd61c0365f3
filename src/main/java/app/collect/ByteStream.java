package app.collect;

/**
 * A byte stream with a position, read and written in blocks. Seek origins: 0 from the start, 1 from
 * the current position, 2 from the end.
 */
public abstract class ByteStream {

    public abstract boolean canRead();

    public abstract boolean canWrite();

    public abstract long getPosition() throws Exception;

    public abstract void setPosition(long value) throws Exception;

    public abstract long getLength() throws Exception;

    public abstract void setLength(long value) throws Exception;

    public abstract long seek(long offset, int origin) throws Exception;

    public final long seek(long offset) throws Exception {
        return seek(offset, 0);
    }

    public abstract void flush() throws Exception;

    /**
     * Reads up to count bytes into buffer at offset and returns how many were read, 0 at the end.
     */
    public abstract int readBytes(byte[] buffer, int offset, int count) throws Exception;

    public abstract void writeBytes(byte[] buffer, int offset, int count) throws Exception;

    public int read() throws Exception {
        byte[] one = new byte[1];
        return readBytes(one, 0, 1) == 0 ? -1 : one[0] & 0xFF;
    }

    public void writeByte(byte value) throws Exception {
        writeBytes(new byte[]{value}, 0, 1);
    }

    public void close() throws Exception {
    }
}
