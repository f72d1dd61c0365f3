/*
 * Rule-based comparator: leading segments compare by value, and a segment counts as single only
 * when its count is one and isSingleEntry agrees.
 */
package app.collect;

final class Cmp extends ComparatorBase {

	Cmp(Rule[] rules) {
		super(rules);
	}

	@Override
	protected final boolean compareFirst(Segment x, Segment y) {
		return compareValues(x, y);
	}

	@Override
	protected final boolean isSingle(Segment value) {
		if (value.getCount() != 1) {
			return false;
		}

		return isSingleEntry(value);
	}
}
