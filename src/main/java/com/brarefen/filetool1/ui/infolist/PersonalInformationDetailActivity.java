/*
 * Shows one category of collected personal data as a list: the category name arrives as the
 * EXTRA_TYPE extra, becomes the title, and selects rows from the personal_information_detail
 * string array. Each row is a '|'-separated line; the first array item is a header kept whole, and
 * matching rows lose their leading category column before PersonalInformationEntity.fromLines
 * turns them into entries.
 */
package com.brarefen.filetool1.ui.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.databinding.ActivityUserPersonalInformationDetailBinding;
import com.brarefen.filetool1.entitys.PersonalInformationEntity;
import com.brarefen.filetool1.ui.adapter.PersonalInformationDetailAdapter;
import com.dlzsflk.nxl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 一类个人信息的字段详情; EXTRA_TYPE 为收集清单中的信息类型
 */
public class PersonalInformationDetailActivity extends BaseActivity<ActivityUserPersonalInformationDetailBinding, BasePresenter> {
    public static final String EXTRA_TYPE = "type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_detail);
    }

    @Override
    public void initView() {
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        binding.includeTitleBar.setTitleStr(type);
        String[] lines = getResources().getStringArray(R.array.personal_information_detail);
        // 表头, 然后是第一列为该类型的行(去掉第一列)
        List<String> rows = new ArrayList<>();
        rows.add(lines[0]);
        for (String line : lines) {
            // The trailing '|' stops a category that is a prefix of another from taking its rows;
            // type "Phone" takes "Phone|Model|x" as "Model|x" but not "Phones|y".
            if (line.startsWith(type + "|")) {
                rows.add(line.substring(type.length() + 1));
            }
        }
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInfo.setAdapter(new PersonalInformationDetailAdapter(this, PersonalInformationEntity.fromLines(rows),
                R.layout.item_personal_information_detail));
    }

    @Override
    public void bindEvent() {
        // Any tap on the title bar closes the screen.
        binding.includeTitleBar.setOnClickListener(v -> finish());
    }

    @Override
    public void onClickCallback(View view) {
    }
}
