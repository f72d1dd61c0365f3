/*
 * A centred confirmation dialog built from a data-bound layout, with an optional title. The
 * constructors only store the context, title and listener. The window and content are set up in
 * onCreate, and the title is applied there once the binding exists. Whatever the click handler
 * does, the dialog dismisses after any button in the layout is pressed.
 */
package com.brarefen.filetool1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dlzsflk.nxl.R;
import com.brarefen.filetool1.databinding.LayoutCustomDialogBinding;

/**
 * 自定义对话框
 */
public class ConfirmDialog2 extends Dialog implements DialogInterface.OnDismissListener {

    private String title;
    private OnConfirmListener listener;

    private LayoutCustomDialogBinding binding;
    private final Context context;



    /**
     * With an empty title, the layout keeps whatever title text it defines itself.
     */
    public ConfirmDialog2(@NonNull Context context, OnConfirmListener listener) {
        this(context, "", listener);
    }

    /**
     * This needs the binding, so it is called only from onCreate; a null or empty title leaves the
     * layout's text unchanged.
     */
    private void updateTitle(){
        if(!TextUtils.isEmpty(title)){
            binding.tvTitle.setText(title);
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * click event of the dialog buttons; only confirm notifies the listener
     *
     * @param view View
     */
    public void onConfirmClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        // Runs for every button, including confirm, where it runs after the listener returns.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // A transparent window background means only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth();
        // The width is the screen width minus 80 dp; on a 1080 px screen at density 3, that is
        // 1080 - 240 = 840 px.
        lp.width = screenWidth - SizeUtils.dp2px(80);
        window.setAttributes(lp);
        // Inflated with the stored context and no parent; setContentView then attaches the root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custom_dialog, null, false);
        setContentView(binding.getRoot());
        // The layout's click variable routes its button clicks to onConfirmClick.
        binding.setOnClickListener(this::onConfirmClick);
        setOnDismissListener(this);
        updateTitle();
    }



    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public ConfirmDialog2(final @NonNull Context context, String title, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.listener = listener;
    }
}
