/*
 * Asks for a PDF file's password and checks it with Aspose's PdfFileInfo before reporting it.
 * setFilePath or setFile must be called before show, because it builds the content and sets the
 * binding that onClick reads. On commit, it checks that the file exists and the field is not
 * empty, then reads the password type of the file opened with the typed password. Depending on
 * that type, it either shows an error or passes the path and password to the listener and closes.
 * Cancel only dismisses.
 */
package com.brarefen.filetool1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dlzsflk.nxl.R;
import com.brarefen.filetool1.databinding.DialogInputpasswordBinding;

import java.io.File;

public class PasswordInputDialog extends Dialog implements View.OnClickListener {
    private String filePath;
    private OnPasswordListener passwordListener;
    private DialogInputpasswordBinding binding;

    public PasswordInputDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public void setPasswordListener(OnPasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    /**
     * Uses the File's path as given and then behaves exactly like setFilePath.
     */
    public PasswordInputDialog setFile(File file) {
        return setFilePath(file.getPath());
    }

    /**
     * Inflates a new binding and replaces the content view on every call. The window width is 80%
     * of the screen, so 1080 px gives 864.
     */
    public PasswordInputDialog setFilePath(String filePath) {
        this.filePath = filePath;
        binding = DialogInputpasswordBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        binding.setOnCLickListener(this);
        return this;
    }


    @Override
    public void onClick(View v) {
        // Applies the pressed-alpha touch feedback to the clicked view.
        ClickUtils.applyPressedViewAlpha(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_commit:
                Editable text = binding.etNewName.getText();
                // The checks run in order and stop at the first failure, which shows its message
                // in the error text while the dialog stays open.
                if (!FileUtils.isFileExists(filePath)) {
                    binding.tvErrorMessage.setText(R.string.filename_noexist);
                    break;
                } else if (ObjectUtils.isEmpty(text)) {
                    binding.tvErrorMessage.setText(R.string.password_notnull);
                    break;
                } else {
                    PdfFileInfo pdfFileInfo = new PdfFileInfo();
                    // Opens the PDF with the typed password; the password type reported afterwards
                    // decides the outcome.
                    pdfFileInfo.bindPdf(filePath, text.toString());
                    int passwordType = pdfFileInfo.getPasswordType();
                    LogUtils.d(passwordType);
                    // A type of 3 shows the password-error message and returns. A type of 1 or 2
                    // passes the path and password to the listener and dismisses. Any other value
                    // leaves the dialog open with the error text unchanged.
                    if(passwordType == 3) {
                        binding.tvErrorMessage.setText(R.string.password_error);
                        return;
                    }else  if(passwordType == 1 || passwordType == 2) {
                        if (passwordListener != null)
                            passwordListener.onPasswordEntered(filePath, text.toString());
                        this.dismiss();}
                }
                break;
            default:
                // Only cancel and commit are expected here; a click from any other view using this
                // listener throws.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    public interface OnPasswordListener {
        void onPasswordEntered(String path, String password);
    }
}
