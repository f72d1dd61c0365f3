/*
 * Wraps an IOException as a WriterException, using "null" as the message when the cause has none.
 */
package app.collect;

import java.io.IOException;

public class WrappedIoException extends WriterException {
    public WrappedIoException(IOException cause) {
        super(String.valueOf(cause.getMessage()), cause);
    }
}
