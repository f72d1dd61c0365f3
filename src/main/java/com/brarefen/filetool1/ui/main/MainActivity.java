/*
 * Hosts three tab fragments in a non-swipeable ViewPager2 kept in sync with three radio buttons,
 * and fetches service keys on startup. initView builds the fragment and button lists in matching
 * order and wires the sync in both directions. It then creates the presenter, requests keys for
 * two types and initializes ClickActionHelper. The presenter returns the keys through
 * queryBaiduKeySuccess, which stores each key and secret in shared preferences under names derived
 * from its type. Successful activity results are forwarded to the first tab only.
 */
package com.brarefen.filetool1.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dlzsflk.nxl.R;
import com.brarefen.basecore.ClickActionHelper;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.filetool1.databinding.ActivityMainBinding;
import com.brarefen.filetool1.entitys.baidu.BaiDuKeyEntity;
import com.brarefen.filetool1.ui.main.fragment.TabFourFragment;
import com.brarefen.filetool1.ui.main.fragment.TabOneFragment;
import com.brarefen.filetool1.ui.main.fragment.TabThreeFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    private static final String TAG = "MainActivity";

    private TabOneFragment oneFra;
    private TabThreeFragment threeFra;
    private TabFourFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);

    }

    /**
     * Index i of radiobuttons must match page i of mFragmentList, because onPageSelected picks the
     * button by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach a fragment, and always oneFra; the other tabs never see
        // them.
        if(resultCode == RESULT_OK){
            oneFra.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initView() {

        oneFra = TabOneFragment.newInstance();
        threeFra = TabThreeFragment.newInstance();
        myFra = TabFourFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 exceeds the two neighbours any page can have among three pages, so all tabs
        // stay created and keep their state.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // Swiping is off, so pages change only when a radio button is checked.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached while checking, so this programmatic check does not
                // call back into setCurrentItem for the page already shown.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // Created here rather than in onCreate, and before queryBaiduKeys, which needs it.
        createPresenter(new MainPresenterImpl(this));


        // Comma-separated types; each must equal a type string that queryBaiduKeySuccess matches,
        // or its keys are never stored.
        presenter.queryBaiduKeys("vtb_baidu_type_translate,vtb_baidu_type_ocr_all");


        ClickActionHelper.getInstance().init(this);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The button losing its check also fires this listener; ignoring unchecked events
            // means only the newly selected button moves the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;
                }
            }
        }
    };

    @Override
    public void networkstateChange(boolean connect_flag) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> list) {
        Log.d(TAG, "queryBaiduKeySuccess: "+ list.size());
        // Entries with other types are skipped, and if a type appears twice the later entry
        // overwrites the earlier one in preferences.
        for (int i = 0; i < list.size(); i++) {
            if("vtb_baidu_type_translate".equals(list.get(i).getType())){
                // Preference names are the type plus _key or _secret, e.g.
                // vtb_baidu_type_translate becomes vtb_baidu_type_translate_key.
                SharedPreferencesUtil.putString(mContext,"vtb_baidu_type_translate_key",list.get(i).getKey());
                SharedPreferencesUtil.putString(mContext,"vtb_baidu_type_translate_secret",list.get(i).getSecret());
            }else if("vtb_baidu_type_ocr_all".equals(list.get(i).getType())){
                SharedPreferencesUtil.putString(mContext,"vtb_baidu_type_ocr_all_key",list.get(i).getKey());
                SharedPreferencesUtil.putString(mContext,"vtb_baidu_type_ocr_all_secret",list.get(i).getSecret());
            }
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
