package app.collect;

// An image in the object table: its slot and its size in pixels.
final class ImageEntry {
    private final int index;
    private final Rectangle sourceBounds;

    ImageEntry(int index, Rectangle sourceBounds) {
        this.index = index;
        this.sourceBounds = sourceBounds;
    }

    int getIndex() {
        return index;
    }

    Rectangle getSourceBounds() {
        return sourceBounds;
    }
}
