// Stand-in for the ZFile file library (com.kathline.library, not served): the text file type.
package com.kathline.library.iIu4e28LLL1;

import android.widget.ImageView;

import com.kathline.library.common.I1I_2;

public class Iu4e28iL_2 extends I1I_2 {

    @Override
    public void I1I(String filePath, ImageView imageView) {
        imageView.setImageResource(android.R.drawable.ic_menu_edit);
    }
}
