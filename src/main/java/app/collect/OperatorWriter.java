package app.collect;

/**
 * Writes graphics state operators into a page's content stream. A stroke flag picks the stroking
 * colour (RG, CS) over the filling one (rg, cs).
 */
final class OperatorWriter {
    private final PageContext context;
    private final boolean[] alphaWritten = new boolean[2];

    OperatorWriter(PageContext context) {
        this.context = context;
    }

    PageContext getContext() {
        return context;
    }

    /**
     * A colour that is not opaque, or any colour once an alpha was written, also sets the constant
     * alpha through an ExtGState resource.
     */
    void writeBrushFill(ColorValue color, boolean stroke, ContentStream stream, Resources resources) {
        if (color.getAlpha() < 255 || alphaWritten[stroke ? 1 : 0]) {
            alphaWritten[stroke ? 1 : 0] = true;
            String state = resources.addExtGState(stroke ? "/CA" : "/ca", color.getAlpha() / 255f);
            stream.write("/" + state + " gs ");
        }
        stream.write(PdfWriter.rgbString(color) + (stroke ? " RG " : " rg "));
    }

    void writePatternFill(String name, boolean stroke, ContentStream stream, Resources resources) {
        stream.write(stroke ? "/Pattern CS /" + name + " SCN " : "/Pattern cs /" + name + " scn ");
    }

    void writeMiterLimit(float limit, ContentStream stream) {
        stream.write(PdfWriter.formatFloat(limit) + " M ");
    }

    void writeLineCap(int cap, ContentStream stream) {
        stream.write(cap + " J ");
    }

    void writeLineJoin(int join, ContentStream stream) {
        stream.write(join + " j ");
    }

    void writeDashPattern(float[] pattern, float width, ContentStream stream) {
        float[] scaled = new float[pattern.length];
        for (int i = 0; i < pattern.length; i++) {
            scaled[i] = pattern[i] * width;
        }
        stream.writeFloats(scaled);
        stream.write(" 0 d ");
    }

    void saveState(ContentStream stream) {
        stream.write("q ");
    }

    void restoreState(ContentStream stream) {
        stream.write(" Q ");
    }

    void writeTransform(TransformMatrix m, ContentStream stream) {
        for (float v : new float[]{m.getM11(), m.getM12(), m.getM21(), m.getM22(), m.getOffsetX(), m.getOffsetY()}) {
            stream.write(PdfWriter.formatFloat(v) + " ");
        }
        stream.write("cm ");
    }

    /**
     * A form is drawn in the state the caller has set up; nothing more is needed before it.
     */
    void beginForm(ContentStream stream, Resources resources) {
    }
}
