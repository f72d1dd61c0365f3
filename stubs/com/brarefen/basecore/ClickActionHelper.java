// Stand-in for the maker's ad layer (basecore, over ad SDKs that are not rebuilt): shows no ad and
// runs every callback at once; the ad-personalisation switch is a stored preference.
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class ClickActionHelper {
    private static final String PREFS = "basecore_ad";
    private static final String KEY_SWITCH = "personal_ad_switch";
    private static final ClickActionHelper INSTANCE = new ClickActionHelper();

    public interface AdFinishCallback {
        void onAdFinished();
    }

    public interface AdClosedCallback {
        void onAdClosed();
    }

    public interface ActionCallback {
        void onAction();
    }

    public static ClickActionHelper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
    }

    public void bindActivity(Activity activity) {
    }

    public void showAdThen(Activity activity, String channel, AdFinishCallback callback) {
        callback.onAdFinished();
    }

    public void showAd(Activity activity, ViewGroup container, AdClosedCallback callback) {
        callback.onAdClosed();
    }

    public boolean isTouchBlocked() {
        return false;
    }

    public void bindBannerAd(Activity activity, ViewGroup container) {
    }

    public void loadNativeAd(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    public void performAction(Activity activity, ActionCallback callback) {
        callback.onAction();
    }

    public boolean isSwitchOn(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SWITCH, true);
    }

    public void setSwitchOn(Context context, boolean on) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SWITCH, on).apply();
    }
}
