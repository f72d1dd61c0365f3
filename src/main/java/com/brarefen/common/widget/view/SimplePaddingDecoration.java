/*
 * RecyclerView decoration that adds a fixed gap, in pixels, below every item, the last one
 * included.
 */
package com.brarefen.common.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given height of space below each item.
 */
public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;

    /**
     * context is not used; dividerHeight is taken as raw pixels.
     */
    public SimplePaddingDecoration(Context context, int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only bottom is set, so items get no top or side spacing.
        outRect.bottom = dividerHeight;
    }
}
