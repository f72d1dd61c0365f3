/*
 * Supplies an InputStream on request; opening may throw IOException.
 */
package app.collect;

import java.io.IOException;
import java.io.InputStream;

public interface StreamFactory {
    InputStream openStream() throws IOException;
}
