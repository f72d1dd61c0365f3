/*
 * Backs the personal-center tab. initView shows the current cache size and a switch whose state is
 * read from and written to ClickActionHelper. Taps reach onClickCallback through the binding and
 * are dispatched by view id, either to a confirm dialog that clears the cache or to other screens.
 * Each onResume reports the page to ClickActionHelper as PAGE_MINE.
 */
package com.brarefen.filetool1.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.dlzsflk.nxl.R;
import com.brarefen.basecore.ClickActionHelper;
import com.brarefen.basecore.PageType;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.filetool1.common.App;
import com.brarefen.filetool1.databinding.FragmentTabFourBinding;
import com.brarefen.filetool1.ui.infolist.PersonalInformationListActivity;
import com.brarefen.filetool1.ui.infolist.PersonalInformationListShareActivity;
import com.brarefen.filetool1.utils.CacheUtils;

/**
 * 个人中心
 */
public class TabFourFragment extends BaseFragment<FragmentTabFourBinding, BasePresenter> {
    /**
     * The arguments Bundle is empty, and nothing in this class reads it.
     */
    public static TabFourFragment newInstance() {
        TabFourFragment fragment = new TabFourFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_four;
    }
    @Override
    public void initView() {
        try {
            // If reading the size throws, the exception is printed and the label keeps whatever
            // text the layout gave it.
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The saved state is applied before the listener is attached, so this initial setChecked
        // does not call setSwitchOn.
        binding.stGxh.setChecked(ClickActionHelper.getInstance().isSwitchOn(getActivity()));
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the new state straight away, with no confirmation.
                ClickActionHelper.getInstance().setSwitchOn(getActivity(),isChecked);
            }
        });
    }

    @Override
    public void bindEvent() {
        // The binding's click handler forwards to onClickCallback, which decides what to do from
        // the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not listed below fall through and do nothing.
        switch (view.getId()) {
            case R.id.ll_mine_clear:
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // The cache is cleared only on confirm. The label is then set to "0KB"
                        // directly rather than measured again.
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        binding.tvCache.setText("0KB");
                    }

                    // Cancelling leaves the cache and the label untouched.
                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_personal_information_list:
                skipAct(PersonalInformationListActivity.class);
                break;
            case R.id.ll_personal_information_list_share:
                skipAct(PersonalInformationListShareActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:// 用户协议
                // The agreement and privacy rows open the same activity and differ only in the
                // "type" extra and the URL extra. This one passes "app_terms".
                Intent intentYHXY = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intentYHXY.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intentYHXY.putExtra("replayCompanyName", "示例软件工作室");
                intentYHXY.putExtra("replayAppName", "电驴");
                intentYHXY.putExtra("app_terms", App.termsUrl);// 用户服务协议
                startActivity(intentYHXY);
                break;
            case R.id.ll_mine_yinsi:
                // The privacy variant passes "app_privacy" and also passes the channel as
                // "channelType".
                Intent intentYS = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intentYS.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intentYS.putExtra("replayCompanyName", "示例软件工作室");
                intentYS.putExtra("replayAppName", "电驴");
                intentYS.putExtra("channelType", App.channel);// 渠道类型
                intentYS.putExtra("app_privacy", App.privacyUrl);// 用户隐私协议
                startActivity(intentYS);
                break;
        }
    }
    @Override
    public void onResume() {
        // super runs first, then the page is reported each time the tab resumes.
        super.onResume();
        //页面打开
        ClickActionHelper.getInstance().onPageResume(getActivity(), PageType.PAGE_MINE);
    }
}
