package com.brarefen.filetool1.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.databinding.ActivityPdfDecryptBinding;
import com.dlzsflk.nxl.R;

public class PdfDecryptActivity extends BaseActivity<ActivityPdfDecryptBinding, BasePresenter> {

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
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
