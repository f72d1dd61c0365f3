package app.collect;

/**
 * A node's own transform and clip path, as a writer opens an element for it.
 */
public interface WriterProvider {

    TransformMatrix getTransform();

    PathNode getClipPath();
}
