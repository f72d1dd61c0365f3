package app.collect;

/**
 * The page being written. Its matrix maps the page's own space (y down) to PDF space.
 */
final class PageContext {
    private final TransformMatrix pageMatrix;

    PageContext(TransformMatrix pageMatrix) {
        this.pageMatrix = pageMatrix;
    }

    TransformMatrix getPageMatrix() {
        return pageMatrix;
    }
}
