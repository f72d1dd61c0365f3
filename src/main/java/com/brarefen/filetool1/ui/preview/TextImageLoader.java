package com.brarefen.filetool1.ui.preview;

import android.widget.ImageView;

import com.dlzsflk.nxl.R;
import com.kathline.library.iIu4e28LLL1.Iu4e28iL_2;

public class TextImageLoader extends Iu4e28iL_2 {
    @Override
    public void I1I(String filePath, ImageView imageView) {
        // filePath is ignored, so every text file shows the same icon.
        imageView.setImageResource(R.mipmap.ic_my_txt);
    }
}
