/*
 * Static helpers that show a system AlertDialog with fixed confirm and cancel buttons and send
 * each outcome to an OnDialogClickListener.
 */
package com.brarefen.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

public class DialogUtil {

    /**
     * Always cancelable, so a back press reaches listener.cancel().
     */
    public static void showConfirmRreceiptDialog(Context context, String title, String msg, ConfirmDialog.OnDialogClickListener listener) {
        showConfirmDialog(context, title, msg, true, listener);
    }

    public static void showConfirmDialog(Context context, String title, String msg, boolean cancelable, ConfirmDialog.OnDialogClickListener listener) {
        // An empty title becomes null, so no title shows. cancel() fires from the negative button
        // and from any cancel, and a back press cancels only when cancelable is true.
        new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(title) ? null : title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> listener.confirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .setOnCancelListener(dialog -> listener.cancel())
                .show();
    }
}
