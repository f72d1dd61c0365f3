package app.collect;

import java.util.Objects;

abstract class ComparatorBase {
    protected final Rule[] rules;

    protected ComparatorBase(Rule[] rules) {
        this.rules = rules;
    }

    protected abstract boolean compareFirst(Segment x, Segment y);

    protected abstract boolean isSingle(Segment value);

    /**
     * Equal when both hold equal values in the same order.
     */
    protected final boolean compareValues(Segment x, Segment y) {
        if (x.getCount() != y.getCount()) {
            return false;
        }
        for (int i = 0; i < x.getCount(); i++) {
            if (!Objects.equals(x.get(i), y.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A single entry is one value that is not itself a run of values.
     */
    protected final boolean isSingleEntry(Segment value) {
        return value.getCount() > 0 && !(value.get(0) instanceof Segment);
    }
}
