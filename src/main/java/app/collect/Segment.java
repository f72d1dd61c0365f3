package app.collect;

/**
 * A run of values that a comparator matches against another.
 */
final class Segment implements Rule {
    private final Object[] values;

    Segment(Object... values) {
        this.values = values;
    }

    int getCount() {
        return values.length;
    }

    Object get(int index) {
        return values[index];
    }
}
