package app.collect;

import android.graphics.Bitmap;

// An image is written as 32-bit ARGB pixels; other formats are converted first.
final class ImagePreparer {

    private ImagePreparer() {
    }

    static void prepare(ImageNode image, Bitmap.Config format) {
        if (format != Bitmap.Config.ARGB_8888) {
            image.setSource(image.getSource().copy(Bitmap.Config.ARGB_8888, false));
        }
    }
}
