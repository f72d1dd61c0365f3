package com.brarefen.filetool1.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.common.App;
import com.brarefen.filetool1.databinding.ActivityWebViewBinding;
import com.dlzsflk.nxl.R;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BasePresenter> {

    /**
     * Opens the page at path over whatever screen is showing, through the app context.
     */
    public static void start(String path) {
        Context context = App.getInstance();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("path", path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_web_view);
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
