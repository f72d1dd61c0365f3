/*
 * Base for types that write their contents into a StringBuilder through appendTo; joinWith runs
 * that on a new builder, and toString uses a comma separator.
 */
package app.collect;

public abstract class JoinableBase {
	public abstract boolean accepts(ItemVisitor visitor);
	public abstract void appendTo(StringBuilder text, String separator);

	protected JoinableBase() {}

	public final String joinWith(String separator) {
		StringBuilder sb = new StringBuilder();
		appendTo(sb, separator);
		return sb.toString();
	}

	@Override
	public final String toString() {
		return joinWith(", ");
	}

	public abstract boolean isEmpty();
}
