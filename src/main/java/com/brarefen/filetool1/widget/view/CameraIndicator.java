/*
 * Horizontal strip of TextView tabs built from TabItem labels; currentIndex picks which child gets
 * the selected colour and background, and refresh reapplies that styling to every child. Each
 * style setter refreshes at once, so the setters may be called before or after setTabs. Taps and
 * direct setCurrentIndex calls share one path that restyles and then notifies.
 */
package com.brarefen.filetool1.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of text tabs. The current tab takes the selected colour and background; a tap on a tab
 * makes it current and tells the listener.
 */
public class CameraIndicator extends LinearLayout {
    private TabItem[] tabs = new TabItem[0];
    private int currentIndex;
    private int selectedTextColor = Color.WHITE;
    private int normalTextColor = Color.LTGRAY;
    /**
     * Drawable resource for the current tab; 0 means none, which is also what clears the other
     * tabs.
     */
    private int selectedBackground;
    private OnSelectedChangedListener listener;

    public CameraIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setTabs(TabItem[] tabs) {
        this.tabs = tabs;
        removeAllViews();
        // 6dp in pixels; at density 2.0 that is 12px.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabs[i].getText());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            // Copy of i, since the lambda needs an effectively final value.
            int index = i;
            tab.setOnClickListener(v -> setCurrentIndex(index));
            // Width 0 with weight 1 splits the row equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
    }

    /**
     * index must be below the number of tabs, since it indexes the array passed to the listener;
     * the listener fires even when the index is unchanged.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        refresh();
        if (listener != null) {
            listener.onSelectedChanged(index, tabs[index]);
        }
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        refresh();
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        refresh();
    }

    public void setSelectedTextBackgroundResources(int resId) {
        selectedBackground = resId;
        refresh();
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Walks the child views, so styling reaches only tabs already added by setTabs.
     */
    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == currentIndex ? selectedTextColor : normalTextColor);
            tab.setBackgroundResource(i == currentIndex ? selectedBackground : 0);
        }
    }

    public interface TabItem {
        String getText();
    }

    public interface OnSelectedChangedListener {
        void onSelectedChanged(int index, TabItem item);
    }
}
