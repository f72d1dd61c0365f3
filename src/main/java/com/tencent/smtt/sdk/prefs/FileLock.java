package com.tencent.smtt.sdk.prefs;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.OverlappingFileLockException;

public class FileLock {
    private final RandomAccessFile file;
    private final java.nio.channels.FileLock lock;

    private FileLock(RandomAccessFile file, java.nio.channels.FileLock lock) {
        this.file = file;
        this.lock = lock;
    }

    /**
     * Null when the file can't be opened or another holder has the lock.
     */
    public static FileLock acquire(File lockFile) {
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(lockFile, "rw");
            java.nio.channels.FileLock lock = file.getChannel().tryLock();
            if (lock != null) {
                return new FileLock(file, lock);
            }
        } catch (IOException | OverlappingFileLockException e) {
            // falls through to close
        }
        close(file);
        return null;
    }

    public void release() {
        try {
            lock.release();
        } catch (IOException e) {
            // the channel is closed below either way
        }
        close(file);
    }

    private static void close(RandomAccessFile file) {
        if (file == null) return;
        try {
            file.close();
        } catch (IOException e) {
            // nothing left to release
        }
    }
}
