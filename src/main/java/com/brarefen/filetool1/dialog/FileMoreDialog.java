/*
 * Shows a bottom menu of actions for one file path: rename, delete, encrypt and decode. A tap on a
 * menu entry closes the menu and opens a second dialog. Delete, encrypt and decode use a
 * confirmation dialog. Rename uses an input dialog prefilled with the current file name. The work
 * runs only from that second dialog's callback. Delete and rename change the file here and then
 * report to the MoreActionListener. Encrypt and decode only forward to the listener. The encrypted
 * flag chooses whether the menu offers rename or decode.
 */
package com.brarefen.filetool1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dlzsflk.nxl.R;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.filetool1.databinding.LayoutFileMoreBinding;

import java.io.File;

public class FileMoreDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final Context context;
    String filePath;
    private LayoutFileMoreBinding binding;
    private MoreActionListener listener;
    private boolean encrypted;

    public FileMoreDialog(@NonNull Context context, String filePath, MoreActionListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.filePath = filePath;
        this.listener = listener;
    }

    /**
     * The confirmation dialog gets performEncrypt as its confirm callback, so the listener hears
     * nothing unless the user agrees.
     */
    private void confirmEncrypt() {
        new ConfirmDialog2(context, "是否加密文件", this::performEncrypt).show();
    }

    private void confirmDecode() {
        new ConfirmDialog2(context, "是否移出加密空间", this::performDecode).show();
    }

    /**
     * 显示弹框提示确定删除：{@link #performDelete()}
     */
    private void confirmDelete() {
        new ConfirmDialog2(context, this::performDelete).show();
    }

    /**
     * Rename and decode swap places: an encrypted file gets decode, any other file gets rename.
     * This needs binding, so it may run only after inflation in onCreate.
     */
    private void updateMenuVisibility() {
        binding.tvRename.setVisibility(encrypted ? View.GONE : View.VISIBLE);
        binding.tvDecode.setVisibility(encrypted ? View.VISIBLE : View.GONE);
    }

    private void performDecode() {
        if (listener != null) {
            listener.onDecode();
        }
    }

    private void performEncrypt() {
        if (listener != null) {
            listener.onEncrypt();
        }
    }

    /**
     * 显示输入新文件名的弹框，确认后交给 {@link #renameFile(String)}
     */
    private void showRenameDialog() {
        new InputDialog(context, new File(filePath).getName(), this::renameFile).show();
    }

    /**
     * onDelete is called only once the file is gone, so the listener need not confirm or delete
     * again.
     */
    private void performDelete() {
        // The checks short-circuit in order. An empty path deletes nothing, and a failed delete
        // skips the callback. The delete also happens when no listener is set.
        if (!TextUtils.isEmpty(filePath) && FileUtils.delete(filePath) && listener != null) {
            listener.onDelete();
        }
    }

    /**
     * 判断输入的文件名是否已经存在，如果已经存在则提示再次输入
     */
    private void renameFile(String newName) {
        // The new name replaces the whole last segment, extension included. For example,
        // /a/b/x.txt with input y.txt targets /a/b/y.txt.
        String path = new File(filePath).getParent() + File.separator + newName;
        if (new File(path).exists()) {
            ToastUtils.showShort("该文件已存在，请重新输入文件名");
        } else {
            if (!FileUtils.rename(filePath, newName)) {
                ToastUtils.showShort("重命名失败");
                return;
            }
            // Both the old and the new path go to the media scanner, so each location is rescanned
            // after the move.
            MediaScannerConnection.scanFile(context, new String[]{filePath, path}, null, null);
            ToastUtils.showShort("重命名成功");
            if (listener != null) {
                listener.onRename(path);
            }
        }
    }


    public void onMenuClick(View view) {
        if (view.getId() == R.id.tv_rename) {
            showRenameDialog();
        } else if (view.getId() == R.id.tv_delete) {
            confirmDelete();
        } else if (view.getId() == R.id.tv_encrypt) {
            confirmEncrypt();
        } else if (view.getId() == R.id.tv_decode) {
            confirmDecode();
        }
        // The menu closes on every tap, known id or not. The follow-up dialog was already shown on
        // the same context and remains open.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The window sits at the bottom, spans the full screen width, has a transparent background
        // and hides the keyboard. Android requires requestFeature before setContentView.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.BOTTOM);
        SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth();

        // 设置dialog宽度
        params.width = screenWidth;
        window.setAttributes(params);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_file_more, null, false);
        setContentView(binding.getRoot());
        // Every clickable entry in the layout reaches onMenuClick through the binding's click
        // variable.
        binding.setOnClickListener(this::onMenuClick);
        setOnDismissListener(this);
        updateMenuVisibility();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Subclasses must handle delete and rename. Encrypt and decode do nothing by default.
     */
    public static abstract class MoreActionListener {
        public void onEncrypt() {

        }

        public void onDecode() {

        }

        public abstract void onDelete();

        public abstract void onRename(String newPath);
    }
}
