/*
 * Writes an image as a PDF XObject dictionary followed by its stream: width, height and filter
 * come from the options, at 8 bits per component. A component count of 1 gives DeviceGray, and any
 * other count gives DeviceRGB.
 */
package app.collect;

final class ImageXObject extends PdfIndirectObject {
    private final byte[] data;
    private final XObjectOptions options;

    ImageXObject(PdfDocument document, byte[] data, XObjectOptions options) {
        super(document);
        this.data = data;
        this.options = options;
    }

    @Override
    protected void writeBody(PdfWriter writer) throws Exception {
        writer.writeDictStart();
        writer.writeEntry("/Type", "/XObject");
        writer.writeEntry("/Subtype", "/Image");
        writer.writeIntEntry("/Width", options.width);
        writer.writeIntEntry("/Height", options.height);
        writer.writeEntry("/ColorSpace", options.components == 1 ? "/DeviceGray" : "/DeviceRGB");
        writer.writeIntEntry("/BitsPerComponent", 8);
        writer.writeEntry("/Filter", options.filter);
        writer.writeStream(data);
    }
}
