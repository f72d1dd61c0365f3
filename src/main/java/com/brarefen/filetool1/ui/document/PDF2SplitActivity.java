/*
 * Loads the PDF's pages into a two-column PdfPageAdapter that tracks the selected pages. split
 * reloads the document on an IO thread with the same password and, for each selected index,
 * extracts that single page into its own document. Each document is saved as NAME_N.pdf, where N
 * is the page number counted from 1. The toast then names the folder and the screen closes.
 */
package com.brarefen.filetool1.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.filetool1.adapter.PdfPageAdapter;
import com.brarefen.filetool1.databinding.ActivityPdf2SplitBinding;
import com.dlzsflk.nxl.R;
import com.tom_roush.pdfbox.multipdf.PageExtractor;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shows a PDF's pages to pick from and writes each picked page out as a PDF of its own, named
 * NAME_PAGE.pdf in the app's "split" folder.
 */
public class PDF2SplitActivity extends BaseActivity<ActivityPdf2SplitBinding, BasePresenter> {

    private PdfPageAdapter pageAdapter;

    public static void goPDF2SplitActivity(Context context, String path, String password) {
        Intent intent = new Intent(context, PDF2SplitActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("password", password);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf2_split);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr(getString(R.string.pdf_split));
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.tvSplit.setOnClickListener(this::onClickCallback);
        binding.rvPages.setLayoutManager(new GridLayoutManager(mContext, 2));
        pageAdapter = new PdfPageAdapter(mContext, true);
        binding.rvPages.setAdapter(pageAdapter);
        // The password may be null and is passed to the adapter unchanged.
        pageAdapter.loadPages(getIntent().getStringExtra("path"), getIntent().getStringExtra("password"));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.iv_left_back: onBackPressed();break;
            case R.id.tv_split: split();break;
        }
    }

    private void split() {
        // The adapter's indexes start at 0; they are copied so the worker sees a fixed set.
        List<Integer> pages = new ArrayList<>(pageAdapter.getSelectedPages());
        if (pages.isEmpty()) {
            ToastUtils.showShort("请选择要拆分的页面");
            return;
        }
        String path = getIntent().getStringExtra("path");
        String password = getIntent().getStringExtra("password");
        showLoadingDialog();
        Observable.fromCallable(() -> {
            String folder = VtbFileUtil.getBaseFilePath(mContext, "split");
            // One load serves every extraction, and a null password becomes the empty string used
            // for unprotected files.
            try (PDDocument document = PDDocument.load(new File(path), password == null ? "" : password)) {
                for (int page : pages) {
                    // PageExtractor counts pages from 1 and takes an inclusive range, so index 0
                    // becomes the range 1–1, the first page alone.
                    try (PDDocument one = new PageExtractor(document, page + 1, page + 1).extract()) {
                        // For example, report.pdf with index 4 selected gives report_5.pdf, and an
                        // existing file with that name is overwritten.
                        one.save(new File(folder, FileUtils.getFileNameNoExtension(path) + "_" + (page + 1) + ".pdf"));
                    }
                }
            }
            // The folder is reported instead of each file, since one run may write several.
            return folder;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(folder -> {
                    hideLoadingDialog();
                    ToastUtils.showLong(MessageFormat.format("拆分成功，请前往该文件夹下查看：{0}", folder));
                    finish();
                }, e -> {
                    hideLoadingDialog();
                    // A failure on any page ends the run, and pages already saved stay in the
                    // folder.
                    ToastUtils.showShort("拆分失败");
                });
    }
}
