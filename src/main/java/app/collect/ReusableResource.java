package app.collect;

/**
 * A page resource that can serve again for an equal fill under an equal matrix.
 */
interface ReusableResource {
    boolean matches(Fill fill, TransformMatrix matrix);
}
