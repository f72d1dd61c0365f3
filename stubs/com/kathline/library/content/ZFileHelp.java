// Stand-in for the ZFile file library (com.kathline.library, not served): where the app registers
// its image loader and its file-type listener.
package com.kathline.library.content;

import com.kathline.library.listener.ZFileImageListener;
import com.kathline.library.listener.ZFileTypeListener;

public class ZFileHelp {
    private static final ZFileHelp INSTANCE = new ZFileHelp();
    private ZFileImageListener imageLoadListener;
    private ZFileTypeListener fileTypeListener = new ZFileTypeListener();

    public static ZFileHelp getInstance() {
        return INSTANCE;
    }

    public ZFileHelp setImageLoadListener(ZFileImageListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
        return this;
    }

    public ZFileImageListener getImageLoadListener() {
        return imageLoadListener;
    }

    public ZFileHelp setFileTypeListener(ZFileTypeListener fileTypeListener) {
        this.fileTypeListener = fileTypeListener;
        return this;
    }
}
