/*
 * Writes a linear gradient as a PDF pattern object of PatternType 2 holding an axial shading, and
 * acts as a reusable resource by checking whether a fill and matrix describe the same pattern. The
 * shading function object is made in the constructor and referenced from the body. It is then
 * written right after the pattern through writeExtras. matches compares the matrix and then each
 * gradient property in turn, returning false at the first difference.
 */
package app.collect;

import java.util.Objects;

final class ShadingPattern extends PdfIndirectObject implements ReusableResource
{
    private LinearGradient shading;
    private TransformMatrix matrix;
    private PdfShadingFunction functionRef;
    
    ShadingPattern(final PdfDocument document, final LinearGradient shading, final TransformMatrix matrix) throws Exception {
        super(document);
        this.shading = shading;
        this.matrix = matrix;
        // Built once per pattern; writeBody refers to it and writeExtras writes it, so both use
        // the same object.
        this.functionRef = ShadingFunctions.create(this.getDocumentRef(), this.shading);
    }
    
    @Override
    public final boolean matches(final Fill fill, final TransformMatrix matrix) {
        // Only a LinearGradient can match; a null result here means no match.
        final LinearGradient other = TypeUtil.as(fill, LinearGradient.class);
        if (other == null) {
            return false;
        }
        if (!TransformMatrix.areEqual(matrix, this.matrix)) {
            return false;
        }
        if (!ColorValue.areEqual(this.shading.getFirstColor(), other.getFirstColor())) {
            return false;
        }
        if (!ColorValue.areEqual(this.shading.getSecondColor(), other.getSecondColor())) {
            return false;
        }
        if (!Objects.equals(this.shading.getBounds(), other.getBounds())) {
            return false;
        }
        final GradientStop[] stops = this.shading.getStops();
        final GradientStop[] otherStops = other.getStops();
        boolean sameStops;
        // The same array, or both null, counts as equal. One null, or differing lengths, counts as
        // different. Otherwise stops are compared pairwise in order, so the same stops in another
        // order do not match.
        if (stops == otherStops) {
            sameStops = true;
        }
        else if (stops != null && otherStops != null && stops.length == otherStops.length) {
            sameStops = true;
            for (int i = 0; i < stops.length; ++i) {
                if (!GradientStop.areEqual(stops[i], otherStops[i])) {
                    sameStops = false;
                    break;
                }
            }
        }
        else {
            sameStops = false;
        }
        if (!sameStops) {
            return false;
        }
        if (!Objects.equals(this.shading.getStartPoint(), other.getStartPoint())) {
            return false;
        }
        if (!Objects.equals(this.shading.getEndPoint(), other.getEndPoint())) {
            return false;
        }
        return this.shading.getWrapMode() == other.getWrapMode();
    }
    
    @Override
    protected final void writeExtras(final PdfObjectWriter objectWriter) throws Exception {
        this.functionRef.writeTo(objectWriter);
    }
    
    @Override
    protected final void writeBody(final PdfWriter writer) throws Exception {
        writer.writeDictStart();
        writer.writeEntry("/Type", "/Pattern");
        writer.writeIntEntry("/PatternType", 2);
        writer.writeAscii("/Shading");
        writer.writeDictStart();
        writer.writeIntEntry("/ShadingType", 2);
        // Both ends are extended in every case; the gradient's wrap mode does not affect the
        // written body.
        writer.writeBoolArrayEntry("/Extend", new boolean[] { true, true });
        // The default color space is used, not one taken from the gradient's colors.
        writer.writeEntry("/ColorSpace", PdfColorSpace.getDefault().getName());
        // each long packs a point: x in the low 32 bits, y in the high 32 bits
        final long[] coords = GradientGeometry.getCoordinates(this.shading);
        // Coordinates come out as start x, start y, end x, end y.
        writer.writeFloatArrayEntry("/Coords", new float[] { PackedPoints.getX(coords[0]), PackedPoints.getY(coords[0]), PackedPoints.getX(coords[1]), PackedPoints.getY(coords[1]) });
        writer.writeEntry("/Function", this.functionRef.getReference());
        writer.writeDictEnd();
        // The stored matrix goes on the pattern dictionary, outside the shading dictionary closed
        // just above.
        writer.writeMatrixEntry("/Matrix", this.matrix);
        writer.writeDictEnd();
    }
}
