/*
 * Lists the categories of collected personal data from the personal_information_collect array,
 * each '|'-separated line becoming one entry through PersonalInformationEntity.fromLines. Tapping
 * a row other than the header opens PersonalInformationDetailActivity for that category; a tap on
 * the title bar closes the screen.
 */
package com.brarefen.filetool1.ui.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.databinding.ActivityUserPersonalInformationListBinding;
import com.brarefen.filetool1.entitys.PersonalInformationEntity;
import com.brarefen.filetool1.ui.adapter.PersonalInformationAdapter;
import com.dlzsflk.nxl.R;

import java.util.Arrays;

/**
 * 个人信息收集清单
 */
public class PersonalInformationListActivity extends BaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr(getString(R.string.personal_information_list));
        PersonalInformationAdapter adapter = new PersonalInformationAdapter(this, PersonalInformationEntity.fromLines(
                Arrays.asList(getResources().getStringArray(R.array.personal_information_collect))), R.layout.item_personal_information);
        // 表头以外的一行打开该类信息的详情
        adapter.setOnItemClickLitener((view, position, entity) -> {
            // Position 0 is the header line, which names no category. getText1 is passed as the
            // category, so it must equal the first column of the matching lines in
            // personal_information_detail.
            if (position > 0) {
                Bundle bundle = new Bundle();
                bundle.putString(PersonalInformationDetailActivity.EXTRA_TYPE, entity.getText1());
                skipAct(PersonalInformationDetailActivity.class, bundle);
            }
        });
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInfo.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.includeTitleBar.setOnClickListener(v -> finish());
    }

    @Override
    public void onClickCallback(View view) {
    }
}
