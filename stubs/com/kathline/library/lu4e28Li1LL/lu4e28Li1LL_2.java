// Stand-in for the ZFile file library (com.kathline.library, not served): the image loader the
// app registers with ZFileHelp.
package com.kathline.library.lu4e28Li1LL;

import android.widget.ImageView;

import java.io.File;

public abstract class lu4e28Li1LL_2 {

    public abstract void IL1Iii(ImageView imageView, File file);
}
