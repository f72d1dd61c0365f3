package com.brarefen.filetool1.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.databinding.ActivityConvertBinding;
import com.dlzsflk.nxl.R;

public class ConvertActivity extends BaseActivity<ActivityConvertBinding, BasePresenter> {

    public static void goConvertActivity(Context context, String path, int code, String password) {
        Intent intent = new Intent(context, ConvertActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("code", code);
        intent.putExtra("password", password);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_convert);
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
