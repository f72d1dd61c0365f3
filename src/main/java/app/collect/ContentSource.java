/*
 * Opens a ContentStream; openOrThrow is the variant that can throw IOException.
 */
package app.collect;

import java.io.IOException;

public interface ContentSource {
    ContentStream open();

    ContentStream openOrThrow() throws IOException;
}
