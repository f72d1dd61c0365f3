/*
 * copy makes a node that shares the same location, size, bitmap and crop objects, and accept
 * passes the node to the visitor's visitImage.
 */
package app.collect;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.SizeF;

// A bitmap drawn into its bounds, less its crop.
public final class ImageNode extends RenderNode {
    private final PointF location;
    private final SizeF size;
    private Bitmap source;
    private final CropInfo crop;

    public ImageNode(PointF location, SizeF size, Bitmap source, CropInfo crop) {
        this.location = location;
        this.size = size;
        this.source = source;
        this.crop = crop;
    }

    public RenderNode copy() {
        return new ImageNode(location, size, source, crop);
    }

    public Rectangle getBounds() {
        return new Rectangle(location.x, location.y, size.getWidth(), size.getHeight());
    }

    public Bitmap getSource() {
        return source;
    }

    /**
     * Replaces only this node's bitmap; a copy made earlier keeps the old one.
     */
    void setSource(Bitmap source) {
        this.source = source;
    }

    public CropInfo getCrop() {
        return crop;
    }

    /**
     * Reads the config of the current bitmap, so it reflects any replacement set later.
     */
    public Bitmap.Config getFormat() {
        return source.getConfig();
    }

    @Override
    public void accept(DocumentVisitor visitor) throws Exception {
        visitor.visitImage(this);
    }
}
