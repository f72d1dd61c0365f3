package app.collect;

/**
 * Rebuilds a render tree with every transform applied to the geometry, copying paths, clips, image
 * bounds and text runs with the accumulated matrix baked in. styleStack holds that matrix, and
 * elementStack holds the new group that receives children. Each start visit pushes and its
 * matching end visit pops. transform returns the seeded root group once a balanced walk has
 * returned to it.
 */
public final class StyleStackVisitor extends DocumentVisitor {
	private ObjectStack<TransformMatrix> styleStack =
	  new ObjectStack<TransformMatrix>();
	private ObjectStack<GroupNode> elementStack =
	  new ObjectStack<GroupNode>();

	/**
	 * The seed entries give top-level nodes a base matrix and a root group to join.
	 */
	private StyleStackVisitor() {
		styleStack.push(new TransformMatrix());
		elementStack.push(new GroupNode());
	}

	private TransformMatrix currentStyle() {
		return styleStack.peek();
	}

	private void popStyle() {
		styleStack.pop();
	}

	/**
	 * Works on a copy of the top matrix, so a pop restores the parent's matrix unchanged; a null
	 * transform just duplicates it.
	 */
	private void pushStyle(TransformMatrix style) {
		TransformMatrix newStyle = currentStyle().copy();

		if (style != null) {
			newStyle.concatenate(style, 0);
		}

		styleStack.push(newStyle);
	}

	public static RenderNode transform(
	  RenderNode root) throws Exception {
		StyleStackVisitor visitor = new StyleStackVisitor();
		root.accept(visitor);

		return visitor.currentElement();
	}

	@Override
	public final void visitGroupEnd(GroupNode group) {
		popElement();
	}

	@Override
	public final void visitGroupStart(GroupNode group) {
		pushElement(group);
	}

	@Override
	public final void visitPathEnd(PathNode path) {
		popStyle();
	}

	/**
	 * visitPathEnd pops the style pushed here. The copy drops its own transform because the
	 * accumulated matrix is applied to its geometry instead.
	 */
	@Override
	public final void visitPathStart(PathNode path) {
		pushStyle(path.getTransform());

		PathNode newPath = path.copy(true);
		newPath.setTransform(null);
		newPath.setClip(cloneWithStyle(newPath.getClipPath()));
		newPath.applyTransform(currentStyle());

		currentElement().addChild(newPath);
	}

	@Override
	public final void visitImage(ImageNode image) {
		Rectangle bounds = currentStyle().transformRect(image.getBounds());

		ImageNode img = new ImageNode(
		  bounds.getLocation(),
		  bounds.getSize(),
		  image.getSource(),
		  image.getCrop());

		currentElement().addChild(img);
	}

	@Override
	public final void visitTextRun(TextRunNode fragment) {
		pushStyle(fragment.getTransform());

		TextRunNode newFragment = (TextRunNode)fragment.copy();
		newFragment.transformBy(currentStyle());
		GroupNode newElement =
		  fragment.getClipPath() != null ? new GroupNode() : null;

		// A clipped run is wrapped in its own group carrying the clip.
		if (newElement != null) {
			newElement.setClipPath(newFragment.getClipPath());
			pushElement(newElement);
			newFragment.setClipRegion(null);
		}

		currentElement().addChild(newFragment);

		if (newElement != null) {
			popElement();
		}

		popStyle();
	}

	private PathNode cloneWithStyle(PathNode clipPath) {
		if (clipPath == null)
			return null;

		PathNode result = clipPath.copy(true);
		result.applyTransform(currentStyle());

		return result;
	}

	private GroupNode currentElement() {
		return elementStack.peek();
	}

	/**
	 * Adds a new empty group carrying a restyled copy of the clip, not the given group itself. It
	 * pushes both a style and an element, and popElement pops the two together.
	 */
	private void pushElement(GroupNode element) {
		pushStyle(element.getTransform());

		GroupNode newElement = new GroupNode();
		newElement.setClipPath(cloneWithStyle(element.getClipPath()));
		currentElement().addChild(newElement);

		elementStack.push(newElement);
	}

	private void popElement() {
		elementStack.pop();
		styleStack.pop();
	}
}
