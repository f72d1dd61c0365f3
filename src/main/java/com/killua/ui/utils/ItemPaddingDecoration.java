/*
 * Gives every RecyclerView item the same fixed space on each side, in pixels as passed to the
 * constructor; RecyclerView asks for these offsets per item and adds them around the child.
 */
package com.killua.ui.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around each item: top and bottom, then left and right.
 */
public class ItemPaddingDecoration extends RecyclerView.ItemDecoration {
    private final int top;
    private final int bottom;
    private final int left;
    private final int right;

    public ItemPaddingDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Rect.set takes left, top, right, bottom, unlike the constructor's top, bottom, left,
        // right order; e.g. new ItemPaddingDecoration(8, 4, 2, 2) gives 2 left, 8 top, 2 right, 4
        // bottom.
        outRect.set(left, top, right, bottom);
    }
}
