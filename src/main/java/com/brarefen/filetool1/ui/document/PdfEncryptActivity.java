package com.brarefen.filetool1.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.databinding.ActivityPdfEncryptBinding;
import com.dlzsflk.nxl.R;

public class PdfEncryptActivity extends BaseActivity<ActivityPdfEncryptBinding, BasePresenter> {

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
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
