package app.collect;

public abstract class PathPaint extends Fill {
	private float[] strokeColor;
	private Brush[] brushes;
	private float[] fillColor;

	protected PathPaint(int paintIndex) {
		super(paintIndex);
	}

	public final void setStrokeColor(float[] color) {
		strokeColor = color;
	}

	public final void setFillColor(float[] color) {
		fillColor = color;
	}

	public final float[] getFillColor() {
		return fillColor;
	}

	public final Brush[] getBrushes() {
		return brushes;
	}

	/**
	 * Brushes must be set before this runs, or it throws NullPointerException. Each brush gets the
	 * value the renderer resolves from its ref, in array order.
	 */
	@Override
	public void apply(Renderer renderer) throws Exception {
		var tmp = (Object) 0;

		for (int i = 0; i < brushes.length; i++) {

			tmp = brushes[i];
			((Brush) tmp).setValue(renderer.resolve(((Brush) tmp).getRef()));
		}
	}

	public final float[] getStrokeColor() {
		return strokeColor;
	}

	/**
	 * The array is stored as given, so later changes to it by the caller show through.
	 */
	public final void setBrushes(Brush[] value) {
		brushes = value;
	}
}
