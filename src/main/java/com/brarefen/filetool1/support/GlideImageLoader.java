package com.brarefen.filetool1.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.LlLI1.lIiu4e28I.I1I_2;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28il_2;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.dlzsflk.nxl.R;
import com.luck.picture.lib.ILil.iIu4e28LLL1_2;
import com.luck.picture.lib.Iu4e28L.Iu4e28L_2;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * 图片加载引擎
 */

public class GlideImageLoader implements iIu4e28LLL1_2 {
    /**
     * This single shared loader is created on the first getInstance call.
     */
    private static GlideImageLoader instance = null;

    private GlideImageLoader() {
    }

    /**
     * The null check is repeated inside the lock so that two threads cannot both create an
     * instance.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void I1I(Context context) {
        ILil_2.iIi1(context).llliI();
    }

    @Override
    public void IL1Iii(Context context) {
        ILil_2.iIi1(context).I11L();
    }

    @Override
    public void ILil(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Every load in this class returns without doing anything when assertValidRequest rejects
        // the context.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ILil_2.iIi1(context)
                .iIlLiL(url)
                .IL1(imageView);
    }

    @Override
    public void Ilil(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // 180 is passed as both dimensions, so this request is square. Other entries use
        // maxWidth/maxHeight or 200.
        int size = 180;
        ILil_2.iIi1(context)
                .l丨Li1LL()
                .LLi丨l(url)
                .LII(size, size)
                .iI1L1丨Ll(0.5f)
                .丨i(new u4e28il_2(), new u4e28u4e28u4e281u4e28(8))
                .LIlLi(R.drawable.ps_image_placeholder)
                .IL1(imageView);
    }

    // 以Bitmap回调加载结果，失败时回调null
    @Override
    public void I丨L(@NonNull Context context, @NonNull String url, int maxWidth, int maxHeight, Iu4e28L_2<Bitmap> call) {
        // call may be null, and the result is then dropped. A failed load passes null, so the
        // callback must check for it.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The size is set before the url here, while the method above sets the url first.
        ILil_2.iIi1(context)
                .l丨Li1LL()
                .LII(maxWidth, maxHeight)
                .LLi丨l(url)
                .lI11lLL(new I1I_2<Bitmap>() {
                    @Override
                    public void Ilil(@Nullable Drawable errorDrawable) {
                        if (call != null) {
                            call.IL1Iii(null);
                        }
                    }

                    @Override
                    public void I1I(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.LlLI1.ILu4e28u4e28l.Iu4e28L_2<? super Bitmap> transition) {
                        if (call != null) {
                            call.IL1Iii(bitmap);
                        }
                    }

                    @Override
                    public void ILil(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void l丨Li1LL(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ILil_2.iIi1(context)
                .iIlLiL(url)
                .LII(200, 200)
                .LL1IL()
                .LIlLi(R.drawable.ps_image_placeholder)
                .IL1(imageView);
    }
}
