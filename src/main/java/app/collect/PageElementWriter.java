/*
 * Writes a visited document tree as EMF records through an EmfContext, which holds an object table
 * and a record stream. Drawing records refer to objects by the index the table returns. renderPage
 * writes the header and the opening records, startPage and endDocument bracket the page,
 * endDocument also completes and commits the header, and finish ends the records. Transforms and
 * clips are scoped by begin and end element records, which the visit methods keep paired.
 */
package app.collect;

public final class PageElementWriter extends DocumentVisitor {
	private EmfContext writer;
	/**
	 * Nesting counter for element records. openElement passes the current value and then
	 * increments it, while popElement decrements it first, so a nested begin and end get the same
	 * index, e.g. 0 and 0.
	 */
	private int elementIndex;
	private long timestamp;

	public final void startPage() throws Exception {
		writer.records().startPage();
	}

	public final void endDocument()
	  throws Exception {
		writer.records().endPage();
		writer.header().complete();
		writer.header().commit();
	}

	private void popElement() throws Exception {
		writer.records().endElement(--elementIndex);
	}

	/**
	 * Must test the same conditions as openIfTagged, or an end record is written without a
	 * matching begin and the counter drifts.
	 */
	private void closeIfTagged(WriterProvider writerProvider)
	  throws Exception {
		if (!NodeChecks.hasTransform(writerProvider) &&
		  !NodeChecks.hasClip(writerProvider)) {
			return;
		}

		popElement();
	}

	@Override
	public final void visitGroupEnd(GroupNode group) throws Exception {
		closeIfTagged(group);
	}

	@Override
	public final void visitGroupStart(GroupNode group) throws Exception {
		openIfTagged(group);
	}

	/**
	 * The whole path is emitted at its end visit: an element scope, the path object, then fill and
	 * stroke records keyed by the path index.
	 */
	@Override
	public final void visitPathEnd(PathNode path) throws Exception {
		openIfTagged(path);

		int pathIndex = writer.objects().addPath(path);

		if (path.getFill() != null) {
			// Fill type 0 is cast to SolidBrush and its color is written inline; every other fill
			// becomes a table object.
			if (path.getFill().getType() == 0) {
				writer.records().setSolidFill(pathIndex, ((SolidBrush)path.getFill()).getColor());
			} else {
				final int brushIndex =
				  writer.objects().addFill(path.getFill());

				writer.records().setFill(pathIndex, brushIndex);
			}
		}

		if (path.getStroke() != null) {
			int penIndex = writer.objects().addStroke(path.getStroke());
			writer.records().setStroke(pathIndex, penIndex);
		}

		closeIfTagged(path);
	}

	private void openElement(WriterProvider provider) throws Exception {
		writer.records().beginElement(elementIndex++);

		if (NodeChecks.hasTransform(provider)) {
			writer.records().setTransform(provider.getTransform());
		}

		if (NodeChecks.hasClip(provider)) {
			final int index = writer.objects().addPath(provider.getClipPath());
			writer.records().selectClip(index);
		}
	}

	private void openIfTagged(WriterProvider provider) throws Exception {
		if (!NodeChecks.hasTransform(provider) &&
		  !NodeChecks.hasClip(provider)) {
			return;
		}
		openElement(provider);
	}

	@Override
	public final void visitTextRun(TextRunNode fragment) throws Exception {
		// A run with neither a text color nor an effect color produces no records.
		if (ColorValue.areEqual(fragment.getColor(), ColorValue.EMPTY) &&
		  ColorValue.areEqual(fragment.getEffectColor(), ColorValue.EMPTY)) {
			return;
		}

		// A text run always gets its own element, which the popElement below closes.
		openElement(fragment);

		int flags = fragment.getFont().getStyleFlags();

		// Simulated italic is drawn through the skew transform, and the flag bit with value 2 is
		// cleared before the font is added.
		if (fragment.getFont().isItalicSimulated()) {
			writer.records().setTransform(fragment.getSkewTransform());
			flags &= ~2;
		}

		int fontIndex = writer.objects().addFont(fragment.getFont(), flags);
		long position = PackedPoints.pack(fragment.getX(), fragment.getY());

		if (!ColorValue.areEqual(fragment.getColor(), ColorValue.EMPTY)) {
			writer.records().drawText(fontIndex,
			  fragment.getText(), fragment.getColor(), position, writer.objects().addStringFormat());
		}

		// Outlined and embossed text cannot be exported to EMF.
		if (!ColorValue.areEqual(fragment.getEffectColor(),
		  ColorValue.EMPTY)) {
			writer.warn(
			  "Rendering of Outlined and Embossed text is not supported upon exporting to EMF.");
		}

		popElement();
	}

	public final void finish() throws Exception {
		writer.records().finish();
	}

	private PageElementWriter(ByteStream stream, long now, float width, float height, byte ignored)
	  throws Exception {
		timestamp = now;
		writer = new EmfContext(stream, width, height);
	}

	public final void applyStyle(ColorValue style)
	  throws Exception {
		writer.records().setBackground(style);
	}

	public final void renderPage()
	  throws Exception {
		writer.header().write(
		  timestamp,
		  writer.getWidth(),
		  writer.getHeight());
		writer.header().flush();
		writer.records().beginRecords();
		writer.records().writeDefaults();
		writer.records().writeInitialState();
	}

	public final void setScale(float scale)
	  throws Exception {
		writer.records().scale(scale, scale);
	}

	@Override
	public final void visitImage(ImageNode image) throws Exception {
		// ImagePreparer works on a copy, not on the visited node.
		ImageNode prepared =
		  (ImageNode)image.copy();

		ImagePreparer.prepare(prepared, prepared.getFormat());

		final ImageEntry entry =
		  writer.objects().addImage(prepared.getSource());
		CropInfo crop = prepared.getCrop();

		// The source rectangle comes from the table entry and is narrowed by the crop when one is
		// set; it is then drawn into the prepared node's bounds.
		Rectangle source = new Rectangle(
		  entry.getSourceBounds().getLeft(),
		  entry.getSourceBounds().getTop(),
		  entry.getSourceBounds().getWidth(),
		  entry.getSourceBounds().getHeight());

		if (!CropInfo.isEmpty(crop)) {
			source = crop.apply(source);
		}

		writer.records().drawImage(
		  entry.getIndex(), source, prepared.getBounds());
	}

	public PageElementWriter(
	  ByteStream stream,
	  long now,
	  float width,
	  float height) throws Exception {
		this(stream, now, width, height, (byte)0);
	}
}
