/*
 * Takes a PDF path from the starting intent, asks for a password, and on commit hands the file to
 * PdfSaveHelper with an edit step that applies standard PDF password protection. The source is
 * opened with no password, so a file that already needs one ends with the pdf_has_password message
 * instead of a copy. The typed password is read on the main thread and captured by the edit
 * lambda, which then runs on PdfSaveHelper's worker thread.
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
import com.brarefen.filetool1.databinding.ActivityPdfEncryptBinding;
import com.brarefen.filetool1.utils.DocumentUtils;
import com.dlzsflk.nxl.R;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

/**
 * Writes a copy of the PDF that opens only with the password the user sets, into the "encrypt"
 * output folder.
 */
public class PdfEncryptActivity extends BaseActivity<ActivityPdfEncryptBinding, BasePresenter> {

    /**
     * Source file path from the "path" extra; set in initView and read again on every commit.
     */
    private String path;

    public static void goPdfEncryptActivity(Context context, String path) {
        Intent intent = new Intent(context, PdfEncryptActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf_encrypt);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        // Index 18 of the DocumentUtils name table gives this screen's title.
        binding.includeTitleBar.setTitleStr(DocumentUtils.getFunctionName(18));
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
            case R.id.tv_commit:encrypt();break;
        }
    }

    private void encrypt() {
        String password = binding.etPassword.getText().toString();
        // An empty user password would give a copy that opens without asking, so it is refused
        // before any work starts.
        if (password.isEmpty()) {
            ToastUtils.showShort(getString(R.string.password_notnull));
            return;
        }
        PdfSaveHelper.save(this, binding.tvSavePath, path, null, "encrypt", R.string.pdf_has_password, document -> {
            // The same string serves as user and owner password, and a fresh AccessPermission
            // grants every permission, so the copy restricts only who can open it.
            StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
            policy.setEncryptionKeyLength(128);
            document.protect(policy);
        });
    }
}
