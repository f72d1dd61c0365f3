/*
 * Checked exception for writer failures, with an optional cause.
 */
package app.collect;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }

    public WriterException(String message, Throwable cause) {
        super(message, cause);
    }
}
