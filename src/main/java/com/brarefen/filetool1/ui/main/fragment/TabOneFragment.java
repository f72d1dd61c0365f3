/*
 * Backs the home tab. A radio group switches between two grids of feature tiles. Each tile carries
 * a numeric tag that onClickFunction maps either to a document list, reached after an all-files
 * permission grant, or to the PDF merge screen. The untagged tv_scan view opens the camera with a
 * fixed catalog entry. A banner ad is bound in initView, and each resume reports PAGE_HOME.
 */
package com.brarefen.filetool1.ui.main.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.dlzsflk.nxl.R;
import com.brarefen.basecore.ClickActionHelper;
import com.brarefen.basecore.PageType;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.filetool1.common.App;
import com.brarefen.filetool1.common.CategoryCatalog;
import com.brarefen.filetool1.databinding.FragmentTabOneBinding;
import com.brarefen.filetool1.entitys.baidu.CategoryEntity;
import com.brarefen.filetool1.filescan.FileScanHelper;
import com.brarefen.filetool1.ui.camera.CameraActivity;
import com.brarefen.filetool1.ui.document.DocumentListActivity;
import com.brarefen.filetool1.ui.document.PDF2MergeActivity;
import com.brarefen.filetool1.utils.DocumentUtils;
import com.brarefen.filetool1.utils.VTBStringUtils;

/**
 * 软件主页
 */
public class TabOneFragment extends BaseFragment<FragmentTabOneBinding, BasePresenter> {
    public static TabOneFragment newInstance() {
        TabOneFragment fragment = new TabOneFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_one;
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // rb_01 shows gl01 and hides gl02. Any other checked id, including -1 when the group is
        // cleared, shows gl02 instead.
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_01) {
                binding.gl01.setVisibility(View.VISIBLE);
                binding.gl02.setVisibility(View.GONE);
            } else {
                binding.gl01.setVisibility(View.GONE);
                binding.gl02.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public void initView() {
        ClickActionHelper.getInstance().bindBannerAd(getActivity(), binding.container5);
    }
    @Override
    public void onClickCallback(View view) {
        // A tag marks a feature tile. Untagged views are dispatched by id. Any exception from
        // onClickFunction, such as a tag that is not a number, is printed and the tap is ignored.
        if (view.getTag() != null) {
            try {
                onClickFunction(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            switch (view.getId()) {
                case R.id.tv_scan:
                    scan();
                    break;
            }
        }
    }
    public void onClickFunction(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        // The tag text is parsed as the feature index. For example, a tag of "10" leads to
        // startTwo(1, "JPG转PDF"). Indexes 0, 16 and anything above 29 match no case and do
        // nothing.
        int index = Integer.parseInt(view.getTag().toString());
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 13:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                // All three start(index) groups behave the same: the index is passed on unchanged
                // as the document list type.
                start(index);
                break;
            case 7:
            case 8:
            case 9:
            case 11:
            case 14:
            case 15:
            case 17:
                start(index);
                break;
            case 10:// JPG转PDF
                startTwo(1, "JPG转PDF");
                break;
            case 12:// PDF合并
                startTwo(0, "PDF合并");
                break;
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                start(index);
                break;
        }
    }
    private void startTwo(int type, String title) {
        // Earlier scan results are cleared before the screen opens. By the call sites, type 0 is
        // merge and type 1 is JPG-to-PDF.
        FileScanHelper.clearResults();
        PDF2MergeActivity.start(mContext, type, title);
    }
    private void start(int type) {
        // This asks for MANAGE_EXTERNAL_STORAGE behind a confirm prompt. If the user denies it,
        // nothing happens.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "选择手机文件需要所有文件权限,点击确定跳转设置页面,拒绝获取权限将无法使用当前功能", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean allGranted) {
                if (allGranted) {
                    // On grant, old results are cleared and a search over every format is started
                    // on App before the list opens with the given type.
                    FileScanHelper.clearResults();
                    ((App) mContext.getApplication()).searchFiles(DocumentUtils.ALL_FORMAT);
                    DocumentListActivity.goDocumentListActivity(mContext, type);
                }
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }
    /**
     * The key, tab index and category travel to CameraActivity in a Bundle. The category goes in
     * through putSerializable.
     */
    private void start2(String key, CategoryEntity categoryEntity, int index) {
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putInt("index", index);
        args.putSerializable("category", categoryEntity);
        skipAct(CameraActivity.class, args);
    }
    @Override
    public void onResume() {
        // PAGE_HOME is reported on every resume, after super.
        super.onResume();
        //页面打开
        ClickActionHelper.getInstance().onPageResume(getActivity(), PageType.PAGE_HOME);
    }
    /**
     * Reached only from a tv_scan tap in onClickCallback.
     */
    public void scan() {
        // Takes the fifth catalog entry; "index" is the camera's tab, 0 for be_current. The catalog
        // needs at least five entries, or get throws IndexOutOfBoundsException.
        CategoryEntity entity = CategoryCatalog.getBeCurrentCategories().get(4);
        start2("key_identification_type_be_current", entity, 0);
    }
}
