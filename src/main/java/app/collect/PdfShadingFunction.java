/*
 * A numbered PDF object whose body is a single function dictionary built from the stops' colours
 * and positions. In the type 3 case, one inline type 2 dictionary per neighbouring pair is nested
 * inside the /Functions array.
 */
package app.collect;

/**
 * The colour function of a shading: exponential interpolation (type 2) between two colours, or a
 * stitching function (type 3) of those between each pair of neighbouring stops.
 */
final class PdfShadingFunction extends PdfIndirectObject {
    private final GradientStop[] stops;

    PdfShadingFunction(PdfDocument document, GradientStop[] stops) {
        super(document);
        this.stops = stops;
    }

    @Override
    protected void writeBody(PdfWriter writer) throws Exception {
        // Two stops need no stitching. The method needs at least two stops, since one stop would
        // make the bounds array length at 253 negative.
        if (stops.length == 2) {
            writeInterpolation(writer, stops[0].getColor(), stops[1].getColor());
            return;
        }
        writer.writeDictStart();
        writer.writeIntEntry("/FunctionType", 3);
        writer.writeFloatArrayEntry("/Domain", new float[]{0, 1});
        writer.writeAscii("/Functions [");
        // With k stops there are k-1 pieces, k-2 inner bounds and 2(k-1) encode values. For
        // example, stops at 0, 0.3, 0.7 and 1 give bounds [0.3 0.7] and encode [0 1 0 1 0 1].
        float[] bounds = new float[stops.length - 2];
        float[] encode = new float[(stops.length - 1) * 2];
        for (int i = 0; i < stops.length - 1; i++) {
            writeInterpolation(writer, stops[i].getColor(), stops[i + 1].getColor());
            if (i > 0) {
                // The first and last positions are the domain ends, so only the inner ones become
                // bounds; PDF expects them in increasing order inside 0..1.
                bounds[i - 1] = stops[i].getPosition();
            }
            // Each piece maps its sub-range back onto 0..1; the even slots stay at the array
            // default of 0.
            encode[i * 2 + 1] = 1;
        }
        writer.writeAscii("]");
        writer.writeFloatArrayEntry("/Bounds", bounds);
        writer.writeFloatArrayEntry("/Encode", encode);
        writer.writeDictEnd();
    }

    private static void writeInterpolation(PdfWriter writer, ColorValue from, ColorValue to) throws Exception {
        writer.writeDictStart();
        writer.writeIntEntry("/FunctionType", 2);
        writer.writeFloatArrayEntry("/Domain", new float[]{0, 1});
        writer.writeAscii("/C0 [" + PdfWriter.rgbString(from) + "]");
        writer.writeAscii("/C1 [" + PdfWriter.rgbString(to) + "]");
        // An exponent of 1 makes the colour change linearly from C0 to C1.
        writer.writeIntEntry("/N", 1);
        writer.writeDictEnd();
    }
}
