/*
 * Reads the path and optional password from the launch intent, titles the screen with the file
 * name, and lets PdfPageAdapter render the pages into a vertical list. Only the title bar's back
 * button is handled.
 */
package com.brarefen.filetool1.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.adapter.PdfPageAdapter;
import com.brarefen.filetool1.databinding.ActivityDocumentPreviewBinding;
import com.dlzsflk.nxl.R;

/**
 * Shows a PDF's pages one under another, opening a protected file with the password given.
 */
public class DocumentPreviewActivity extends BaseActivity<ActivityDocumentPreviewBinding, BasePresenter> {

    /**
     * Both extras are read back in initView under the same keys.
     */
    public static void goDocumentPreviewActivity(Context context, String path, String password) {
        Intent intent = new Intent(context, DocumentPreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("password", password);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_document_preview);
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        binding.includeTitleBar.setTitleStr(FileUtils.getFileName(path));
        // bindEvent is empty, so the title bar's back button is the only control that reacts.
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.rvPages.setLayoutManager(new LinearLayoutManager(mContext));
        // The flag is false here and true in PDF2SplitActivity, which lets the user pick pages.
        PdfPageAdapter pageAdapter = new PdfPageAdapter(mContext, false);
        binding.rvPages.setAdapter(pageAdapter);
        // The password may be null when none was given; the adapter receives it unchanged.
        pageAdapter.loadPages(path, getIntent().getStringExtra("password"));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        }
    }
}
