package app.collect;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A source that a reader over it can mark closed: from then on it reads as ended.
 */
class TrackedInputStream extends FilterInputStream {
    private boolean closed;

    TrackedInputStream(InputStream in) {
        super(in);
    }

    void setClosed(boolean value) {
        closed = value;
    }

    @Override
    public int read() throws IOException {
        return closed ? -1 : super.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return closed ? -1 : super.read(b, off, len);
    }
}
