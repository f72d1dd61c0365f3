/*
 * Gates app start on privacy consent, then hands off to the main screen through ads. onCreate
 * binds the layout and presenter, then permissionsCheck either shows the consent dialog or, once
 * consent is stored, calls presenter.prepareLaunch right away. Accepting initializes third-party
 * SDKs, prepares launch and stores consent, while declining exits the app. The presenter later
 * calls toMain, which chains two ClickActionHelper ad steps before MainActivity opens. Meanwhile
 * the masker view swallows touches whenever the helper blocks input.
 */
package com.brarefen.filetool1.ui.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.dlzsflk.nxl.R;
import com.brarefen.basecore.ClickActionHelper;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.brarefen.filetool1.common.App;
import com.brarefen.filetool1.databinding.ActivityLauncherBinding;
import com.brarefen.filetool1.ui.main.MainActivity;
import com.brarefen.filetool1.utils.VTBStringUtils;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because the already-consented branch
        // calls presenter.prepareLaunch immediately.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }


    private void permissionsCheck() {
        if(!SharedPreferencesUtil.getArgeePrivacy(this)){
            showPermissionsDialog();
        }else{
            presenter.prepareLaunch();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Consent is not stored on decline, so the dialog appears again on the next
                // launch.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                // The agreement page gets the terms URL, while the privacy page below gets the
                // channel and privacy URL instead; both pick their page through the enum name
                // passed as type.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "电驴");
                intent.putExtra("app_terms",App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYes() {
                VTBApplication.getInstance().initThirdSdk();
                presenter.prepareLaunch();
                // Consent is stored only after acceptance, so later launches skip the dialog and
                // go straight to prepareLaunch.
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "电驴");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy",App.privacyUrl);
                startActivity(intent);
            }
        });
        // Skips showing when the activity is already finishing, since a dialog cannot attach its
        // window to an activity that is going away.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void initView() {
        Drawable drawable = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        // When no drawable matches the name, the layout's own background stays.
        if (null != drawable) {
            binding.conBg.setBackground(drawable);
        }

    }

    @Override
    public void bindEvent() {
        // Swallow touches on the masker while the helper blocks input
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so views beneath the masker never receive it;
                // false lets it pass through.
                if(ClickActionHelper.getInstance().isTouchBlocked()){
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void toMain() {
        // First ad step, keyed by channel; start runs only after this step reports finished.
        ClickActionHelper.getInstance().showAdThen(this, App.channel, new ClickActionHelper.AdFinishCallback() {
            @Override
            public void onAdFinished() {
                start();
            }
        });
    }

    private void start(){
        ClickActionHelper.getInstance().showAd(this, binding.container, new ClickActionHelper.AdClosedCallback() {
            @Override
            public void onAdClosed() {
                // MainActivity opens only once the second ad closes, and finish removes the
                // launcher so Back from the main screen does not return here.
                Intent mainintent = new Intent(mContext, MainActivity.class);
                startActivity(mainintent);
                finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
