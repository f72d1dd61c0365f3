/*
 * Supplies PictureSelector's ImageEngine with Glide as one shared instance. The album cover, grid
 * thumbnail and sized image loads each set their own target size and transformations.
 * loadImageBitmap delivers a Bitmap through a callback, not into a view. Every load first checks
 * the context with ActivityCompatHelper.assertValidRequest and returns silently when the check
 * fails.
 */
package com.brarefen.filetool1.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dlzsflk.nxl.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * 图片加载引擎
 */

public class GlideImageLoader implements ImageEngine {
    private static GlideImageLoader instance = null;

    private GlideImageLoader() {
    }

    /**
     * Double-checked: the outer test avoids locking once the instance exists, and the inner test
     * stops two threads that both saw null from each creating an instance.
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
    public void pauseRequests(Context context) {
        // Pauses the Glide requests bound to this context until resumeRequests is called with the
        // same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A rejected context means no request is made, so the view keeps whatever it showed
        // before.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The 180x180 target is scaled by sizeMultiplier 0.5 to about 90x90 px. It is then
        // center-cropped and given 8px rounded corners.
        int size = 180;
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(size, size)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    // 以Bitmap回调加载结果，失败时回调null
    public void loadImageBitmap(@NonNull Context context, @NonNull String url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
        // If the context is rejected, call is never invoked, not even with null, so callers cannot
        // rely on a callback.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The decoded bitmap is downsampled to fit maxWidth by maxHeight before it reaches the
        // callback.
        Glide.with(context)
                .asBitmap()
                .override(maxWidth, maxHeight)
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (call != null) {
                            call.onCall(null);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(bitmap);
                        }
                    }

                    // The target holds no view, so there is nothing to release when Glide clears
                    // it.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    // The served PictureSelector's engine loads a sized image into a view instead of calling back
    // with a bitmap.
    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells get 200x200 center-cropped thumbnails, with the placeholder shown until each
        // one loads.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }
}
