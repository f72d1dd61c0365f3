/*
 * Opens a file through RandomAccessFile and exposes it as a ByteStream. The constructor checks
 * that the mode and access fit together before touching the disk. It then opens the file read-only
 * or read-write, truncates it for modes 2 and 5, and in append mode places the pointer at the old
 * end. That old end is remembered, so seek and setPosition refuse any position before it.
 */
package app.collect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file opened as a ByteStream. Modes: 1 create new, 2 create (truncating), 3 open, 4 open or
 * create, 5 truncate, 6 append. Access: 1 read, 2 write, 3 read and write.
 */
public final class FileResource extends ByteStream {
    private final RandomAccessFile file;
    private final int access;
    /**
     * Length of the file when opened with mode 6, otherwise 0; seek rejects any target below it.
     */
    private final long appendStart;

    public FileResource(String path, int mode, int access) throws IOException {
        if (mode < 1 || mode > 6) {
            throw new IllegalArgumentException("mode");
        }
        if (access < 1 || access > 3) {
            throw new IllegalArgumentException("access");
        }
        File f = new File(path);
        boolean exists = f.exists();
        if (mode == 1 && exists) {
            throw new IOException("The file '" + path + "' already exists.");
        }
        if ((mode == 3 || mode == 5) && !exists) {
            throw new FileNotFoundException("Could not find file '" + path + "'.");
        }
        // Read-only access fits only modes that open an existing file (3 open, 4 open or create);
        // mode 2 with access 1 fails here.
        if (access == 1 && mode != 3 && mode != 4) {
            throw new IllegalArgumentException("Combining the mode with read access is invalid.");
        }
        if (mode == 6 && access != 2) {
            throw new IllegalArgumentException("Append access can be requested only in write-only mode.");
        }
        // Mode 4 with read-only access cannot create the file, so a missing file is reported here
        // with its path.
        if (access == 1 && !exists) {
            throw new FileNotFoundException("Could not find file '" + path + "'.");
        }
        this.access = access;
        // Any access that writes needs "rw", which creates an absent file; that serves modes 2, 4
        // and 6.
        file = new RandomAccessFile(f, access == 1 ? "r" : "rw");
        if (mode == 2 || mode == 5) {
            file.setLength(0);
        }
        // Appending to a 100-byte file sets appendStart to 100, so writes begin after the old
        // data.
        appendStart = mode == 6 ? file.length() : 0;
        file.seek(appendStart);
    }

    @Override
    public boolean canRead() {
        // Access is a bit mask: 3 carries both the read bit 1 and the write bit 2.
        return (access & 1) != 0;
    }

    @Override
    public boolean canWrite() {
        return (access & 2) != 0;
    }

    @Override
    public long getPosition() throws IOException {
        return file.getFilePointer();
    }

    @Override
    public void setPosition(long value) throws IOException {
        seek(value, 0);
    }

    @Override
    public long getLength() throws IOException {
        return file.length();
    }

    @Override
    public void setLength(long value) throws IOException {
        file.setLength(value);
    }

    @Override
    public long seek(long offset, int origin) throws IOException {
        // Origin 2 counts from the end, 1 from the current pointer, anything else from the start;
        // seek(-10, 2) on a 100-byte file goes to 90.
        long target = origin == 2 ? file.length() + offset : origin == 1 ? file.getFilePointer() + offset : offset;
        // With appendStart 0 only negative targets are caught here.
        if (target < appendStart) {
            throw new IOException("Unable to seek before the data that existed when the file was opened for append.");
        }
        file.seek(target);
        return target;
    }

    /**
     * Writes go straight to RandomAccessFile, which keeps no buffer, so nothing is held back.
     */
    @Override
    public void flush() {
    }

    @Override
    public int readBytes(byte[] buffer, int offset, int count) throws IOException {
        if (!canRead()) {
            throw new UnsupportedOperationException("Stream does not support reading.");
        }
        int n = file.read(buffer, offset, count);
        // The -1 that RandomAccessFile gives at end of file is returned as 0 bytes read.
        return n < 0 ? 0 : n;
    }

    @Override
    public void writeBytes(byte[] buffer, int offset, int count) throws IOException {
        if (!canWrite()) {
            throw new UnsupportedOperationException("Stream does not support writing.");
        }
        file.write(buffer, offset, count);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
