package com.brarefen.filetool1.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row whose front view (the last child) slides left to reveal the menu behind it (the first
 * child, laid out at the end).
 */
public class SwipeRevealLayout extends FrameLayout {
    private boolean opened;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        slide(true, animation);
    }

    public void close(boolean animation) {
        slide(false, animation);
    }

    private void slide(boolean open, boolean animation) {
        opened = open;
        View front = getChildAt(getChildCount() - 1);
        float x = open ? -getChildAt(0).getWidth() : 0;
        if (animation) {
            front.animate().translationX(x);
        } else {
            front.setTranslationX(x);
        }
    }
}
