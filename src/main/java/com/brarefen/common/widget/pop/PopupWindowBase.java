/*
 * Base for popup helpers. packagePopWindow styles popWindow and dims mContext's window until the
 * popup is dismissed, so popWindow and mContext must be set before it is called.
 */
package com.brarefen.common.widget.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowBase {
    protected Activity mContext;
    protected android.view.View view;
    protected PopupWindow popWindow;

    /**
     * Makes popWindow close on an outside touch and dims the screen behind it while it shows.
     */
    protected void packagePopWindow() {
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        // Dimming starts as soon as this runs; the dismiss listener below restores full opacity.
        setBackgroundAlpha(0.5f);
        popWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    private void setBackgroundAlpha(float alpha) {
        // Alpha applies to the activity's whole window; 0.5 draws it at half opacity.
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = alpha;
        mContext.getWindow().setAttributes(params);
    }
}
