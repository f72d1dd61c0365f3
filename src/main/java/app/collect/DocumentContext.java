package app.collect;

/**
 * The document a font program is written into.
 */
public interface DocumentContext {
}
