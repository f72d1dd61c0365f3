/*
 * Backs the documents tab. It shows five pages of WordShowFragment in a ViewPager2, one per format
 * group, with TabLayout tabs drawn as custom TextViews. The tabs are built only after the storage
 * permission is held: onResume builds them once if the permission is already granted, and the
 * tv_request button asks for it and builds them on grant. The fields v2Adapter, mMediator and
 * isInitTab carry state between those calls. TYPE and titles must stay aligned by position.
 */
package com.brarefen.filetool1.ui.main.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dlzsflk.nxl.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.basecore.ClickActionHelper;
import com.brarefen.basecore.PageType;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.filetool1.databinding.FragmentTabThreeBinding;
import com.brarefen.filetool1.ui.preview.FileFormats;
import com.brarefen.filetool1.ui.doc.WordShowFragment;
import com.brarefen.filetool1.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件
 */
public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> {
    /**
     * Row i is the format list for page i. The order matches titles (all, Word, Excel, PPT, PDF),
     * five entries in each.
     */
    private final String[][] TYPE = new String[][]{FileFormats.OFFICE_FORMATS, FileFormats.DOCX_FORMATS, FileFormats.XLSX_FORMATS, FileFormats.PPTX_FORMATS, FileFormats.PDF_FORMATS};
    private ViewPager2Adapter v2Adapter;
    private List<String> titles;
    private TabLayoutMediator mMediator;
    /**
     * Set by initTabs. onResume checks it so the tabs are built only once from there.
     */
    private boolean isInitTab = false;

    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
    @Override
    public void initView() {
        titles = new ArrayList<>();
        // A tab's position indexes this list in onConfigureTab. It must hold as many entries as
        // TYPE, which is five, or titles.get throws.
        titles.add("全部");
        titles.add("WORD文档");
        titles.add("EXCEL文档");
        titles.add("PPT文档");
        titles.add("PDF文档");
        ClickActionHelper.getInstance().loadNativeAd(getActivity(), binding.container);
    }
    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.tv_request:
                // requestPermission calls back only on grant. The prompt is then hidden and the
                // pages are built, or rebuilt if they already exist.
                requestPermission(allGranted -> {
                    binding.tvRequest.setVisibility(View.GONE);
                    initTabs();
                });
                break;
        }
    }
    private void initTabs() {
        // The flag is set before any building, so a later onResume will not call initTabs again.
        isInitTab = true;
        // The adapter, the offscreen limit and the tab-selection listener are created only on the
        // first call. Later calls reuse them.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With five pages, a limit of 4 on each side keeps every page alive whichever one is
            // selected.
            binding.viewpager.setOffscreenPageLimit(4);
            binding.viewpager.setAdapter(v2Adapter);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The custom view is the TextView installed in onConfigureTab. A selected tab
                    // gets white text on the selected shape, and onTabUnselected restores the
                    // normal look.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(0xFFFFFFFF);
                    textView.setBackgroundResource(R.drawable.shape_bg_tab_selected);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = 
            (TextView) tab.getCustomView();
                    textView.setTextColor(0xFF1C284E);
                    textView.setBackgroundResource(R.drawable.shape_bg_tab_normal);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
        // Clearing first means repeated calls replace the five pages instead of appending five
        // more.
        v2Adapter.clearAllFragment();
        WordShowFragment fragment;
        for (int i = 0; i < TYPE.length; i++) {
            fragment = WordShowFragment.newInstance(TYPE[i]);
            v2Adapter.addFragment(fragment);
        }
        // The old mediator is detached before a new one is attached, so the TabLayout is not bound
        // to the pager twice.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Each tab starts in the unselected style. The selection listener restyles it
                // later.
                TextView textView = new TextView(mContext);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                textView.setTextColor(0xFF1C284E);
                textView.setBackgroundResource(R.drawable.shape_bg_tab_normal);
                textView.setGravity(Gravity.CENTER);
                textView.setText(titles.get(position));
                // The padding is 15dp left and right and 4dp top and bottom, converted to pixels.
                textView.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(4), SizeUtils.dp2px(15), SizeUtils.dp2px(4));
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        // The adapter is notified after its fragments are replaced and the mediator is attached.
        v2Adapter.notifyDataSetChanged();
    }
    private String getReadPermission() {
        // Build.VERSION_CODES.R is API 30. From there on the all-files permission is returned
        // instead of the read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Manifest.permission.MANAGE_EXTERNAL_STORAGE;
        } else {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
    }
    /**
     * The callback runs only when everything is granted, and always with true. A denial shows a
     * toast and skips the callback. A null callback is allowed.
     */
    private void requestPermission(XXPermissionManager.PermissionListener callback) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        if (allGranted) {
                            if (callback != null) {
                                callback.requestResult(true);
                            }
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                }, getPermission());
    }
    /**
     * On API 30 and above, only all-files access is requested. Below that, both read and write
     * storage are requested. onResume checks this same array.
     */
    private String[] getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
    @Override
    public void onResume() {
        super.onResume();
        // The same permissions that tv_request asks for. When granted, the tabs are built once and
        // the prompt is hidden; otherwise the prompt is shown again.
        if (XXPermissionManager.isGranted(mContext, getPermission())) {
            if (!isInitTab) {
                initTabs();
            }
            binding.tvRequest.setVisibility(View.GONE);
        } else {
            binding.tvRequest.setVisibility(View.VISIBLE);
        }
        //页面打开
        ClickActionHelper.getInstance().onPageResume(getActivity(), PageType.PAGE_DOCUMENT);
    }
}
