// Stand-in for the ZFile file library (com.kathline.library, not served): where the app registers
// its image loader and its file-type listener.
package com.kathline.library.content;

import com.kathline.library.lu4e28Li1LL.lu4e28Li1LL_2;
import com.kathline.library.lu4e28Li1LL.u4e28il_2;

public class ZFileHelp {
    private static final ZFileHelp INSTANCE = new ZFileHelp();
    private lu4e28Li1LL_2 imageLoadListener;
    private u4e28il_2 fileTypeListener = new u4e28il_2();

    public static ZFileHelp getInstance() {
        return INSTANCE;
    }

    public ZFileHelp setImageLoadListener(lu4e28Li1LL_2 imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
        return this;
    }

    public lu4e28Li1LL_2 getImageLoadListener() {
        return imageLoadListener;
    }

    public ZFileHelp setFileTypeListener(u4e28il_2 fileTypeListener) {
        this.fileTypeListener = fileTypeListener;
        return this;
    }
}
