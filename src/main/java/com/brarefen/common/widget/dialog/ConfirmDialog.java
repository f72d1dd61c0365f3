/*
 * Callback pair a confirmation dialog calls on confirm or on cancel.
 */
package com.brarefen.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
