package com.brarefen.filetool1.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.databinding.ActivityPdfWatermarkBinding;
import com.dlzsflk.nxl.R;

public class PdfWaterMarkActivity extends BaseActivity<ActivityPdfWatermarkBinding, BasePresenter> {

    public static void goPdfWaterMarkActivity(Context context, String path, String password) {
        Intent intent = new Intent(context, PdfWaterMarkActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("password", password);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf_watermark);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
