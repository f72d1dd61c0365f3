/*
 * Shows the list of personal data shared with third parties, one entry per '|'-separated line of
 * the personal_information_share array, with the same adapter and row layout as the collection
 * list. Rows open nothing; a tap on the title bar closes the screen.
 */
package com.brarefen.filetool1.ui.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.filetool1.databinding.ActivityUserPersonalInformationListShareBinding;
import com.brarefen.filetool1.entitys.PersonalInformationEntity;
import com.brarefen.filetool1.ui.adapter.PersonalInformationAdapter;
import com.dlzsflk.nxl.R;

import java.util.Arrays;

/**
 * 第三方信息共享清单
 */
public class PersonalInformationListShareActivity extends BaseActivity<ActivityUserPersonalInformationListShareBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr(getString(R.string.personal_information_list_share));
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInfo.setAdapter(new PersonalInformationAdapter(this, PersonalInformationEntity.fromLines(
                Arrays.asList(getResources().getStringArray(R.array.personal_information_share))), R.layout.item_personal_information));
    }

    @Override
    public void bindEvent() {
        binding.includeTitleBar.setOnClickListener(v -> finish());
    }

    @Override
    public void onClickCallback(View view) {
    }
}
