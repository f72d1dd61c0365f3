/*
 * Writes PDF content-stream operators for fills, pen strokes and images into one stream, using the
 * shared settings for the writer and warnings and the shared resources for patterns and XObjects.
 * writeStroke emits the paint through writeFill, then the miter limit, cap, join and dash.
 * writeImage builds a transform and delegates to writeForm. Unsupported features are downgraded
 * with a warning instead of failing.
 */
package app.collect;

final class Stroker {
	private Settings settings;
	private Resources resources;
	private ContentStream stream;

	Stroker(Settings settings, Resources resources, ContentStream stream) {
		this.settings = settings;
		this.resources = resources;
		this.stream = stream;
	}

	private void writeSolid(SolidBrush brush, boolean stroke) throws Exception {	
        var color = brush.getColor();
        
		// Under PDF/A, any alpha below 255 is blended with opaque before writing, and a warning is
		// issued.
		if (settings.isPdfA() && brush.getColor().getAlpha() < 255) {
			color = ColorUtils.blend(color, ColorValue.OPAQUE);
			settings.warn("Transparency does not conforms with PDF/A standard. Transparent brush has been made opaque.");
		}
		
		settings.getWriter().writeBrushFill(color, stroke, stream, resources);
	}

	final void writeFill(Fill fill, boolean stroke, Rectangle bounds) throws Exception {
        // Type 0 is cast straight to a solid brush. Any other type first tries a pattern resource
        // for the bounds.
        if (fill.getType() != 0) {
            var resource = resources.lookupPattern(fill, bounds);

            if (resource != null) {
                settings.getWriter().writePatternFill(resource.getName(), stroke, stream, resources);
            } else {
                // A solid brush is built from this default when there is no pattern resource and
                // no usable first pattern brush.
                ColorValue reference = ColorValue.DEFAULT;

                // Fall back to the first brush of a pattern fill
                if (fill.getType() == 4) {
                    PathPaint pattern = (PatternFill) fill;

                    if (pattern.getBrushes() != null && pattern.getBrushes().length > 0) {
                        reference = pattern.getBrushes()[0].getRef();
                    }
                }

                var brush = new SolidBrush(reference);
                settings.warn("Can't use specified brush. Using solid brush instead.");
                writeSolid(brush, stroke);
            }
        } else {
            writeSolid((SolidBrush) fill, stroke);
        }
	}

	final void writeStroke(Pen pen, Rectangle bounds) throws Exception {
		writeFill(pen.getPaint(), true, bounds);
		settings.getWriter().writeMiterLimit(pen.getMiterLimit(), stream);

		var cap = LineStyles.getCapStyle(pen);
		settings.getWriter().writeLineCap(cap, stream);
		// The writer emits a single cap. A warning is raised when the start cap, the end cap or,
		// if dashes exist, the dash cap differs from it.
		var unmatching = !LineStyles.matchesCap(pen.getStartCap(), cap)
				|| !LineStyles.matchesCap(pen.getEndCap(), cap);

		if (pen.getDashCount() != 0) {
			unmatching = unmatching || !LineStyles.matchesCap(pen.getDashCap(), cap);
		}

		if (unmatching) {
			settings.warn("Styles of line start, end or dash caps are unsupported and have been changed.");
		}

		var join = LineStyles.getJoinStyle(pen);
		settings.getWriter().writeLineJoin(join, stream);

		// Dash style 3 writes the pen's own dash array with its width. A nonzero dash count then
		// also writes a pattern, a phase and the d operator, so both can be emitted.
		if (pen.getDashStyle() == 3) {
			settings.getWriter().writeDashPattern(pen.getDashArray(), pen.getWidth(), stream);
		}

		if (pen.getDashCount() != 0) {
			// The flag tells getDashArray whether a nonzero cap style was written.
			var pattern = LineStyles.getDashArray(pen, cap != 0);
			var phase = pen.getDashPhase();

			stream.writeFloats(pattern);
			stream.write(" ");
			stream.write(PdfWriter.formatFloat(phase));
			stream.write(" d ");
		}

		if (CompoundLines.isCompound(pen.getCompound())) {
			settings.warn("Compound lines are not supported. Using solid line instead.");
		}
	}

	final void writeForm(byte[] data, TransformMatrix matrix, XObjectOptions options, TransformMatrix pageMatrix) throws Exception {
        // m combines the page matrix with the form matrix and is attached to the XObject. The
        // stream itself gets only matrix, inside the saved graphics state.
        var m = pageMatrix.copy();
        m.concatenate(matrix, 0);

        settings.getWriter().saveState(stream);
        settings.getWriter().writeTransform(matrix, stream);
        settings.getWriter().beginForm(stream, resources);

        var xObject = resources.addXObject(data, options);
        xObject.applyMatrix(m);

        stream.writeFormatted("/{0} Do", xObject.getName());
        settings.getWriter().restoreState(stream);
	}

	final void writeImage(byte[] image, Rectangle bounds, XObjectOptions options) throws Exception {
		// Maps the unit square onto bounds with y flipped. Reading the arguments as a,b,c,d,e,f,
		// bounds x=10, y=20, w=100, h=50 give (100,0,0,-50,10,70), so unit y=0 lands at 70 and y=1
		// lands at 20.
		var matrix = new TransformMatrix(bounds.getWidth(), 0.0F, 0.0F, -bounds.getHeight(), bounds.getX(),
				(bounds.getY()) + bounds.getHeight());

		writeForm(image, matrix, options, settings.getWriter().getContext().getPageMatrix());
	}
}
