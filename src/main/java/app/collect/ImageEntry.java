package app.collect;

// An image in the object table: its slot and its size in pixels.
final class ImageEntry {
    private final int index;
    private final OutputSink sourceBounds;

    ImageEntry(int index, OutputSink sourceBounds) {
        this.index = index;
        this.sourceBounds = sourceBounds;
    }

    int getIndex() {
        return index;
    }

    OutputSink getSourceBounds() {
        return sourceBounds;
    }
}
