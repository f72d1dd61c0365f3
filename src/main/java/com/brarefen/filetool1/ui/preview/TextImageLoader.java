/*
 * A text file type for the ZFile library that shows a fixed text icon instead of loading the file.
 */
package com.brarefen.filetool1.ui.preview;

import android.widget.ImageView;

import com.dlzsflk.nxl.R;
import com.kathline.library.type.TxtType;

public class TextImageLoader extends TxtType {
    @Override
    public void loadingFile(String filePath, ImageView imageView) {
        imageView.setImageResource(R.mipmap.ic_my_txt);
    }
}
