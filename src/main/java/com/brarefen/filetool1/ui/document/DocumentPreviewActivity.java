package com.brarefen.filetool1.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.databinding.ActivityDocumentPreviewBinding;
import com.dlzsflk.nxl.R;

public class DocumentPreviewActivity extends BaseActivity<ActivityDocumentPreviewBinding, BasePresenter> {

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
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
