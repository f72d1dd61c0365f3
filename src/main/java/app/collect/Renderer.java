/*
 * A single-method interface that turns one ColorValue into another and may throw any exception.
 */
package app.collect;

public interface Renderer {
    ColorValue resolve(ColorValue ref) throws Exception;
}
