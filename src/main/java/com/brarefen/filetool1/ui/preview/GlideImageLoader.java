/*
 * Gives the ZFile library an image loader that loads a file into an ImageView through Glide,
 * scoped to the view's context, and shows a fallback drawable if loading fails.
 */
package com.brarefen.filetool1.ui.preview;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.dlzsflk.nxl.R;
import com.kathline.library.listener.ZFileImageListener;

import java.io.File;

 public class GlideImageLoader extends ZFileImageListener {
    /**
     * 加载图片
     * @param imageView  用于显示图片的控件
     * @param imagePath  文件对象
     */
    @Override
    public void loadImage(ImageView imageView, File imagePath) {
        com.bumptech.glide.Glide.with(imageView.getContext()).load(imagePath)
                .apply(new RequestOptions().error(R.drawable.ic_zfile_other))
                .into(imageView);
    }

}
