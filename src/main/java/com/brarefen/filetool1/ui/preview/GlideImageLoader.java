package com.brarefen.filetool1.ui.preview;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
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
        com.bumptech.glide.Glide.with(imageView.getContext()).load(imagePath)
                .apply(new RequestOptions().error(R.drawable.ic_zfile_other))
                .into(imageView);
    }

}
