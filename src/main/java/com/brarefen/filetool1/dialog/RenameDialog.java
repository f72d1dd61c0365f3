/*
 * Renames a file on disk through a dialog that edits only the base name and keeps the extension.
 * initWithPath must be called before show. It inflates the layout, sizes the window to 80% of the
 * screen width and prefills the name. On commit, problems show inline in tvErrorMessage and the
 * dialog stays open. A rename attempt, successful or not, closes the dialog.
 */
package com.brarefen.filetool1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dlzsflk.nxl.R;
import com.brarefen.filetool1.databinding.DialogRenameBinding;

import java.io.File;

public class RenameDialog extends Dialog implements View.OnClickListener {

    private DialogRenameBinding binding;
    private String filePath;
    private RenameListener renameListener;

    public RenameDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public RenameDialog initWithPath(String path) {
        this.filePath = path;

        binding = DialogRenameBinding.inflate(LayoutInflater.from(getContext()), null, false
        );
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        binding.setOnCLickListener(this);
        // The extension is hidden from editing: /a/b/report.pdf shows "report".
        binding.etNewName.setText(FileUtils.getFileNameNoExtension(path));
        return this;
    }

    public void setRenameListener(RenameListener renameListener) {
        this.renameListener = renameListener;
    }

    @Override
    public void onClick(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        int id = view.getId();
        if (id == R.id.tv_commit) {
            Editable text = binding.etNewName.getText();
            // The source file is checked first, so a file removed meanwhile is reported before the
            // input is checked.
            if (!FileUtils.isFileExists(filePath)) {
                binding.tvErrorMessage.setText(R.string.filename_noexist);
                return;
            }
            // Null, empty and all-whitespace input are rejected alike.
            if (ObjectUtils.isEmpty(text) || StringUtils.isTrimEmpty(text.toString()) || StringUtils.isSpace(text.toString())) {
                binding.tvErrorMessage.setText(R.string.filename_notnull);
                return;
            }
            // For example, /a/b/report.pdf with input "q" gives q.pdf in /a/b; a name without an
            // extension, such as /a/b/notes, gives just q.
            String extension = FileUtils.getFileExtension(filePath);
            String name = extension.isEmpty() ? text.toString() : text + "." + extension;
            File file = new File(FileUtils.getDirName(filePath), name);
            // An existing target is rejected only if it is another file. Submitting the unchanged
            // name passes this check.
            if (FileUtils.isFileExists(file) && !StringUtils.equals(file.getPath(), filePath)) {
                binding.tvErrorMessage.setText(R.string.filename_exist);
                return;
            }
            // Success gives the listener the new File. Failure shows a toast instead. In both
            // cases the dialog closes.
            if (FileUtils.rename(filePath, name)) {
                if (renameListener != null) {
                    renameListener.reNameSucceed(file);
                }
            } else {
                ToastUtils.showShort(R.string.filename_error);
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface RenameListener {
        void reNameSucceed(File newFile);
    }
}
