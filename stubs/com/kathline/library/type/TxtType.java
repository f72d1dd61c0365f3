// Stand-in for the ZFile file library (com.kathline.library, not served): the text file type.
package com.kathline.library.type;

import android.widget.ImageView;

import com.kathline.library.common.ZFileType;

public class TxtType extends ZFileType {

    @Override
    public void loadingFile(String filePath, ImageView imageView) {
        imageView.setImageResource(android.R.drawable.ic_menu_edit);
    }
}
