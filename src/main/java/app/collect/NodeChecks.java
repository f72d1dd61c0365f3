/*
 * Reports whether a node has a clip path, and whether it has a non-null transform unequal to a
 * default-constructed TransformMatrix.
 */
package app.collect;

final class NodeChecks {
    private static final TransformMatrix IDENTITY = new TransformMatrix();

    private NodeChecks() {
    }

    static boolean hasTransform(WriterProvider node) {
        return node.getTransform() != null && !IDENTITY.equals(node.getTransform());
    }

    static boolean hasClip(WriterProvider node) {
        return node.getClipPath() != null;
    }
}
