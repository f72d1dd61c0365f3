/*
 * Opens a local HTML file in a WebView, titled with the file's name. Callers pass only a path to
 * start, which launches through the application context, so it works from code that holds no
 * Activity.
 */
package com.brarefen.filetool1.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.common.App;
import com.brarefen.filetool1.databinding.ActivityWebViewBinding;
import com.dlzsflk.nxl.R;

import java.io.File;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BasePresenter> {

    /**
     * Opens the page at path over whatever screen is showing, through the app context.
     */
    public static void start(String path) {
        Context context = App.getInstance();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("path", path);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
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
        String path = getIntent().getStringExtra("path");
        binding.includeTitleBar.setTitleStr(FileUtils.getFileName(path));
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        // The page's images lie beside it as files.
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.loadUrl(Uri.fromFile(new File(path)).toString());
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back icon reacts; other clicks routed here are ignored.
        if (view.getId() == R.id.iv_left_back) {
            finish();
        }
    }
}
