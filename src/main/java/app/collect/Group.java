/*
 * Node with its own child list; accept wraps the base-class accept between visitGroup and
 * endGroup.
 */
package app.collect;

public final class Group extends Node {
	private ElementList children = new ElementList();

	@Override
	public final void accept(Visitor visitor) {
		visitor.visitGroup(this);
		super.accept(visitor);
		visitor.endGroup();
	}

	public final ElementList getChildren() {
		return children;
	}
}
