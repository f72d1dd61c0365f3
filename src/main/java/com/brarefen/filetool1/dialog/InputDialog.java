/*
 * Shows a centered single-line text prompt, prefilled with a default value and with the keyboard
 * shown. A tap on confirm trims the text. Empty text gets a toast and the dialog stays open.
 * Otherwise the text goes to the InputListener and the dialog closes. Any other tapped view closes
 * the dialog without a callback.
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
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.filetool1.databinding.LayoutInputDialogBinding;

public class InputDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final Context context;
    String defaultText;
    private LayoutInputDialogBinding binding;
    private InputListener listener;

    public InputDialog(@NonNull Context context, String defaultText, InputListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.defaultText = defaultText;
        this.listener = listener;
    }

    private void fillDefaultText() {
        binding.etContent.setText(defaultText);
        binding.etContent.requestFocus();
    }

    public void onConfirmClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Surrounding spaces are cut, so " a.txt " becomes "a.txt". Input of only spaces
            // becomes empty and is rejected.
            String text = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入文件名");
                return;
            }

            if (listener != null) {
                listener.onInput(text);
            }
        }
        // This runs after the callback on confirm and directly for any other view, such as a
        // cancel button.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Width is the screen minus 80dp. On a 1080px screen at density 3 that is 1080 - 240 =
        // 840px.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setGravity(Gravity.CENTER);
        SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth();

        // 设置dialog宽度
        params.width = screenWidth - SizeUtils.dp2px(80);
        window.setAttributes(params);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_input_dialog, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onConfirmClick);
        setOnDismissListener(this);
        // This must follow setContentView, because binding is assigned only then.
        fillDefaultText();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Receives text that is trimmed and never empty.
     */
    public interface InputListener {
        void onInput(String newName);
    }
}
