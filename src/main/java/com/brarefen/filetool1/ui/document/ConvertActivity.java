/*
 * Shows the source file's icon, name and size, starts a conversion in ConvertViewModel, and
 * mirrors its progress and error LiveData into the layout. When the view model posts a result
 * file, the screen swaps to the succeed layout, keeps that file in resultFile and offers to open
 * it in another app. Back and cancel dispose the job before finishing. The view model comes from
 * ViewModelProvider, so it outlives configuration changes, and its convert call does nothing once
 * a job exists.
 */
package com.brarefen.filetool1.ui.document;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.filetool1.databinding.ActivityConvertBinding;
import com.brarefen.filetool1.databinding.ActivityConvertSucceedBinding;
import com.brarefen.filetool1.utils.DocumentUtils;
import com.brarefen.filetool1.utils.WordPreviewUtils;
import com.dlzsflk.nxl.R;

import java.io.File;

/**
 * Converts one file through the conversion service for a function code, with progress and cancel,
 * then shows the result (activity_convert_succeed) to open.
 */
public class ConvertActivity extends BaseActivity<ActivityConvertBinding, BasePresenter> {

    public static final String KEY_PATH = "KEY_PATH";
    public static final String KEY_FUNCTION = "KEY_FUNCTION";
    public static final String KEY_PASSWORD = "KEY_PASSWORD";

    private ConvertViewModel convertViewModel;
    private File resultFile;

    /**
     * The function code sets both the title and the code sent to the service; the password is
     * passed through as given, including null.
     */
    public static void goConvertActivity(Context context, String path, int function, String password) {
        Intent intent = new Intent(context, ConvertActivity.class);
        intent.putExtra(KEY_PATH, path);
        intent.putExtra(KEY_FUNCTION, function);
        intent.putExtra(KEY_PASSWORD, password);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_convert);
    }

    @Override
    public void initView() {
        File source = new File(getIntent().getStringExtra(KEY_PATH));
        // Falls back to 0 when the extra is missing.
        int function = getIntent().getIntExtra(KEY_FUNCTION, 0);
        convertViewModel = new ViewModelProvider(this).get(ConvertViewModel.class);
        binding.setConvertViewModel(convertViewModel);
        binding.includeTitleBar.setTitleStr(DocumentUtils.getFunctionName(function));
        binding.setFileIconRes(fileIconRes(source));
        binding.tvFileName.setText(source.getName());
        binding.tvFileSize.setText(ConvertUtils.byte2FitMemorySize(source.length()));
        // The bar and the percentage label are driven by the same value; for example, 42 sets the
        // bar and shows "42%".
        convertViewModel.progress.observe(this, progress -> {
            binding.progressBar.setProgress(progress);
            binding.tvConvertStatePro.setText(progress + "%");
        });
        convertViewModel.error.observe(this, message -> binding.tvConvertState.setText("转换失败：" + message));
        // LiveData replays its last value to a new observer, so after a rotation a finished job
        // shows the success layout again without a new conversion.
        convertViewModel.result.observe(this, this::showSucceed);
        // Runs on every initView, but the view model returns at once if it already has a job, so
        // recreation does not start a second one.
        convertViewModel.convert(source, function, getIntent().getStringExtra(KEY_PASSWORD));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
            // Cancel and back both dispose the job and delete its partial file before the screen
            // closes.
            case R.id.tv_canll:
                convertViewModel.cancel();
                finish();
                break;
            case R.id.tv_open:
                openResult();
                break;
        }
    }

    private void showSucceed(File result) {
        resultFile = result;
        // setContentView replaces the whole layout, so the convert binding's views are gone and
        // the new binding needs its own click listener.
        ActivityConvertSucceedBinding succeed = DataBindingUtil.setContentView(this, R.layout.activity_convert_succeed);
        succeed.includeTitleBar.setTitleStr(getString(R.string.convert_succeed));
        succeed.setFileIconRes(fileIconRes(result));
        succeed.tvFileName.setText(result.getName());
        succeed.tvFilePath.setText(result.getParent());
        succeed.setOnClickListener(this::onClickCallback);
    }

    private void openResult() {
        try {
            // Only reachable from the success layout, where tv_open exists, so resultFile is
            // already set.
            WordPreviewUtils.openFileIntent(this, resultFile.getPath());
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开该文件的应用");
        }
    }

    /**
     * Matches on the lower-cased extension: the prefixes cover doc/docx, xls/xlsx and ppt/pptx,
     * pdf and txt must match exactly, and anything else gets icon_null.
     */
    private static int fileIconRes(File file) {
        String extension = FileUtils.getFileExtension(file).toLowerCase();
        if (extension.startsWith("doc")) {
            return R.mipmap.icon_word;
        } else if (extension.startsWith("xls")) {
            return R.mipmap.ic_file_excel;
        } else if (extension.startsWith("ppt")) {
            return R.mipmap.ic_file_ppt;
        } else if (extension.equals("pdf")) {
            return R.mipmap.ic_file_pdf;
        } else if (extension.equals("txt")) {
            return R.mipmap.ic_file_txt;
        }
        return R.mipmap.icon_null;
    }
}
