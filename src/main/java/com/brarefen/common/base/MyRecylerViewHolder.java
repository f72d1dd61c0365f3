/*
 * Row view holder that caches findViewById results by id and offers chainable setters for text and
 * images.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // Each id found is searched once per holder; the cached view is reused as the row is
            // rebound.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public ImageView getImageView(int viewId) {
        // Throws ClassCastException when the id does not belong to an ImageView.
        return (ImageView) getView(viewId);
    }

    public MyRecylerViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public MyRecylerViewHolder setImageResource(int viewId, int resId) {
        getImageView(viewId).setImageResource(resId);
        return this;
    }

    /**
     * Loads a local image, or a video's frame, from its path or URL.
     */
    public MyRecylerViewHolder setImageByUrl(Context context, int viewId, String url) {
        // Glide ties the load to the context's lifecycle and replaces any earlier load on the same
        // view.
        Glide.with(context).load(url).into(getImageView(viewId));
        return this;
    }
}
