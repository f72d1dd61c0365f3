/*
 * Base for input streams that wrap a source stream together with an integer limit, which
 * subclasses read through getLimit.
 */
package app.collect;

import java.io.InputStream;

abstract class LimitedInputStream extends InputStream
{
    protected final InputStream source;
    private int limit;
    
    LimitedInputStream(final InputStream source, final int limit) {
        this.source = source;
        this.limit = limit;
    }
    
    int getLimit() {
        return this.limit;
    }
    
    /**
     * Only a TrackedInputStream source is marked; any other source is left as it is.
     */
    protected final void markSourceClosed() {
        if (this.source instanceof TrackedInputStream) {
            ((TrackedInputStream)this.source).setClosed(true);
        }
    }
}
