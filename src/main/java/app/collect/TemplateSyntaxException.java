/*
 * Unchecked exception that carries only a message.
 */
package app.collect;

public class TemplateSyntaxException extends RuntimeException {

    public TemplateSyntaxException(String message) {
        super(message);
    }
}
