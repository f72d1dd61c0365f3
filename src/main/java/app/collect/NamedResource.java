package app.collect;

/**
 * An object of a page's resources under the name its content uses, with the matrix it was last
 * placed with.
 */
final class NamedResource {
    private final String name;
    private final PdfIndirectObject object;
    private TransformMatrix matrix;

    NamedResource(String name, PdfIndirectObject object) {
        this.name = name;
        this.object = object;
    }

    String getName() {
        return name;
    }

    PdfIndirectObject getObject() {
        return object;
    }

    void applyMatrix(TransformMatrix value) {
        matrix = value;
    }
}
