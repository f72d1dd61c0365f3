/*
 * Page-size picker that returns the tapped option and the adapter position the caller passed in.
 * The position is read from the intent in onCreate and again in onNewIntent, then echoed back
 * unchanged beside the option view's tag.
 */
package com.brarefen.filetool1.ui.document;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.dlzsflk.nxl.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.databinding.ActivityDocumentPageSizeBinding;

public class DocumentPageSizeActivity extends BaseActivity<ActivityDocumentPageSizeBinding, BasePresenter> {

    public static final String PAGESIZETYPE = "PAGESIZETYPE";
    public static final String ADAPTERPOSITION = "ADAPTERPOSITION";

    /**
     * Defaults to -1 when the extra is absent, and that -1 is returned as is.
     */
    private int adapterPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_document_page_size);
        initIntentData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initIntentData();
    }

    private void initIntentData() {
        adapterPosition = getIntent().getIntExtra(ADAPTERPOSITION,-1);

    }

    /**
     * Opens this picker for a result; the caller matches the reply by request_code and reads
     * PAGESIZETYPE and ADAPTERPOSITION from it.
     */
    public static void goDocumentListActivityForResult(Activity activity, int adapterPosition, int request_code) {
        Intent intent = new Intent(activity, DocumentPageSizeActivity.class);
        intent.putExtra(ADAPTERPOSITION, adapterPosition);
        activity.startActivityForResult(intent, request_code);
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);

        switch (view.getId()) {
            case R.id.iv_left_back: onBackPressed();break;
            case R.id.layout_yuantu:
            case R.id.layout_HA3:
            case R.id.layout_HA4:
            case R.id.layout_ZA3:
            // The option view's tag is cast to Integer and unboxed into the size type, so every
            // option view needs an Integer tag; a null tag would throw here.
            case R.id.layout_ZA4:onResult((Integer)view.getTag());break;
        }
    }

    private void onResult(int pageSizeType) {
        // The result reuses the launching intent, so its extras go back along with the two values
        // set here.
        Intent intent = getIntent();
        intent.putExtra(PAGESIZETYPE,pageSizeType);
        intent.putExtra(ADAPTERPOSITION, adapterPosition);
        setResult(RESULT_OK, intent);
        finish();
    }
}
