/*
 * Reads the path from the launch intent, asks for the password, and hands the save step to
 * PdfSaveHelper with the folder name and a callback that marks all security for removal. The
 * helper does the saving and shows the message given for a wrong password.
 */
package com.brarefen.filetool1.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.databinding.ActivityPdfDecryptBinding;
import com.brarefen.filetool1.utils.DocumentUtils;
import com.dlzsflk.nxl.R;

/**
 * Opens the PDF with the password the user gives and writes a copy without protection into the
 * "decrypt" output folder; a wrong password is refused with password_error.
 */
public class PdfDecryptActivity extends BaseActivity<ActivityPdfDecryptBinding, BasePresenter> {

    /**
     * Set once in initView and used when the user confirms.
     */
    private String path;

    public static void goPdfDecryptActivity(Context context, String path) {
        Intent intent = new Intent(context, PdfDecryptActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf_decrypt);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        // The title comes from function code 19 through DocumentUtils.
        binding.includeTitleBar.setTitleStr(DocumentUtils.getFunctionName(19));
        binding.tvFileName.setText(FileUtils.getFileName(path));
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.iv_left_back:onBackPressed();break;
            case R.id.tv_commit:decrypt();break;
        }
    }

    private void decrypt() {
        String password = binding.etPassword.getText().toString();
        // An empty password is refused before any file work, but input made only of spaces is
        // passed on.
        if (password.isEmpty()) {
            ToastUtils.showShort(getString(R.string.password_notnull));
            return;
        }
        // setAllSecurityToBeRemoved makes the next save write the document without its encryption,
        // and the helper also gets tvSavePath to update.
        PdfSaveHelper.save(this, binding.tvSavePath, path, password, "decrypt", R.string.password_error,
                document -> document.setAllSecurityToBeRemoved(true));
    }
}
