package com.brarefen.filetool1.ui.preview;

import android.widget.ImageView;

import com.bumptech.glide.LlLI1.Lu4e281u4e281u4e28I_2;
import com.dlzsflk.nxl.R;
import com.kathline.library.lu4e28Li1LL.lu4e28Li1LL_2;

import java.io.File;

 public class GlideImageLoader extends lu4e28Li1LL_2 {
    /**
     * 加载图片
     * @param imageView  用于显示图片的控件
     * @param imagePath  文件对象
     */
    @Override
    public void IL1Iii(ImageView imageView, File imagePath) {
        // Glide loads the file into imageView. ic_zfile_other is set through the request options
        // built here.
        com.bumptech.glide.ILil_2.iIi1(imageView.getContext()).iIi1(imagePath)
                .l丨Li1LL(new Lu4e281u4e281u4e28I_2().L11丨(R.drawable.ic_zfile_other))
                .IL1(imageView);
    }

}
