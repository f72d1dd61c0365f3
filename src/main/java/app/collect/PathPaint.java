/*
 * Abstract fill that keeps stroke and fill color arrays and an array of brushes. apply resolves
 * each brush's reference through the renderer and stores the result back in that brush.
 */
package app.collect;

public abstract class PathPaint extends Fill {
	private float[] strokeColor;
	private Brush[] brushes;
	private float[] fillColor;

	protected PathPaint(int type) {
		super(type);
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

	@Override
	public void apply(Renderer renderer) throws Exception {
		// setBrushes must be called before apply, because the loop reads brushes.length.
		for (int i = 0; i < brushes.length; i++) {

			Brush brush = brushes[i];
			brush.setValue(renderer.resolve(brush.getRef()));
		}
	}

	public final float[] getStrokeColor() {
		return strokeColor;
	}

	public final void setBrushes(Brush[] value) {
		brushes = value;
	}
}
