/*
 * Marks a node with a visibility flag; accept wraps the base-class accept between visitClip and
 * endClip.
 */
package app.collect;

public final class Clip extends Node {
	private boolean visible;

	public Clip(boolean visible) {
		this.visible = visible;
	}

	@Override
	public final void accept(Visitor visitor) {
		visitor.visitClip(this);
		super.accept(visitor);
		visitor.endClip();
	}

	public final boolean isVisible() {
		return visible;
	}
}
