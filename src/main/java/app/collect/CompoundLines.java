package app.collect;

final class CompoundLines {
    private CompoundLines() {
    }

    /**
     * A compound array splits a line into parallel strokes; [0 1] or none is one plain line.
     */
    static boolean isCompound(float[] compound) {
        return compound != null && compound.length > 2;
    }
}
