// Stand-in for the ZFile file library (com.kathline.library, not served): a file type, which
// shows a file's icon: images through the registered image loader, others a plain file icon.
package com.kathline.library.common;

import android.widget.ImageView;

import com.kathline.library.content.ZFileHelp;
import com.kathline.library.util.FileTypeUtil;

import java.io.File;
import java.util.Arrays;

public class ZFileType {

    public void loadingFile(String filePath, ImageView imageView) {
        boolean image = Arrays.asList("png", "jpg", "jpeg", "gif", "bmp", "webp").contains(FileTypeUtil.getFileTypeBySuffix(filePath));
        if (image && ZFileHelp.getInstance().getImageLoadListener() != null) {
            ZFileHelp.getInstance().getImageLoadListener().loadImage(imageView, new File(filePath));
        } else {
            imageView.setImageResource(android.R.drawable.ic_menu_agenda);
        }
    }
}
