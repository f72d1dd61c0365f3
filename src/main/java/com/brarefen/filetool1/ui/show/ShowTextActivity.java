/*
 * Displays a recognition result passed entirely through intent extras: a Serializable
 * CategoryEntity under "key", an image file path under "path" and a string list under "text". Each
 * extra is optional; a missing category or photo leaves that view as laid out, and missing text
 * shows empty.
 */
package com.brarefen.filetool1.ui.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.databinding.ActivityShowTextBinding;
import com.brarefen.filetool1.entitys.baidu.CategoryEntity;
import com.dlzsflk.nxl.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the lines recognised in a photo ("text"), with the photo ("path") and its category ("key").
 */
public class ShowTextActivity extends BaseActivity<ActivityShowTextBinding, BasePresenter> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_show_text);
    }

    @Override
    public void initView() {
        CategoryEntity category = (CategoryEntity) getIntent().getSerializableExtra("key");
        if (category != null) {
            // getNameId is a string resource id, so it is resolved through getString.
            binding.tvCategory.setText(getString(category.getNameId()));
        }
        String path = getIntent().getStringExtra("path");
        if (path != null) {
            Glide.with(this).load(new File(path)).into(binding.ivPhoto);
        }
        ArrayList<String> text = getIntent().getStringArrayListExtra("text");
        // Recognised lines are joined with newlines, one per line.
        binding.tvText.setText(text == null ? "" : TextUtils.join("\n", text));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
