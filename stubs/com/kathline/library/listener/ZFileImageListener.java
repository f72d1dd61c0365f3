// Stand-in for the ZFile file library (com.kathline.library, not served): the image loader the
// app registers with ZFileHelp.
package com.kathline.library.listener;

import android.widget.ImageView;

import java.io.File;

public abstract class ZFileImageListener {

    public abstract void loadImage(ImageView imageView, File file);
}
