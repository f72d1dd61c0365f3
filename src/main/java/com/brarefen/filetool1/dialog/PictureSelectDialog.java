/*
 * A full-screen dialog that lets the user choose between a PDF option and a picture option.
 * initView must run before showWithType, because it creates the binding. Choosing either option
 * passes the tapped view to the caller's listener, so the caller can tell them apart by id, and
 * then closes the dialog. Cancel only closes it.
 */
package com.brarefen.filetool1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.dlzsflk.nxl.R;
import com.brarefen.filetool1.databinding.DialogPictureSelectorBinding;

public class PictureSelectDialog extends Dialog implements View.OnClickListener {
    private DialogPictureSelectorBinding binding;

    private View.OnClickListener clickListener;

    public PictureSelectDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    /**
     * Type 0 shows the PDF entry; any other value hides it. Calling this before initView fails,
     * because binding is still null.
     */
    public void showWithType(int type) {
        binding.tvPdf.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        this.show();
    }


    public PictureSelectDialog initView() {
        binding = DialogPictureSelectorBinding.inflate(LayoutInflater.from(getContext()), null, false);
        binding.setOnCLickListener(this::onClick);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        binding.setOnCLickListener(this);
        return this;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        ClickUtils.applyPressedViewAlpha(view);

        int id = view.getId();
        // The listener is optional. Without one, a choice just closes the dialog.
        if (id == R.id.tv_pdf || id == R.id.tv_picture) {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }
}
