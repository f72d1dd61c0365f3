/*
 * An unchecked exception that carries a message and the cause it wraps.
 */
package app.collect;

public final class ContentException extends RuntimeException {
    public ContentException(String message, Throwable cause) {
        super(message, cause);
    }
}
