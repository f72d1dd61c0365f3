/*
 * Checks the personal page of MainActivity, reached with the rb_my button: cache clearing, the
 * personalisation switch, and the screen each row opens. setUp starts a KeyListHost and points
 * host.resource.example at it, and tearDown stops it. The open helper clicks a row and checks the
 * class the next started intent names. It then builds that activity from the intent so its content
 * can be read, and title and cell pull text out of the title bar and list rows.
 */
package com.brarefen.filetool1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.filetool1.common.App;
import com.brarefen.filetool1.ui.infolist.PersonalInformationDetailActivity;
import com.brarefen.filetool1.ui.infolist.PersonalInformationListActivity;
import com.brarefen.filetool1.ui.infolist.PersonalInformationListShareActivity;
import com.brarefen.filetool1.ui.main.MainActivity;
import com.dlzsflk.nxl.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import hosts.KeyListHost;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private KeyListHost keyHost;

    @Before
    public void setUp() throws Exception {
        keyHost = new KeyListHost();
        System.setProperty("host.resource.example", keyHost.getOrigin());
    }

    @After
    public void tearDown() {
        keyHost.stop();
    }

    private static MainActivity openMine(ActivityController<MainActivity> controller) {
        MainActivity main = controller.setup().get();
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void clearingEmptiesTheCacheFoldersOnlyAfterConfirming() throws Exception {
        // Puts 3000 bytes in the internal cache and 2000 bytes in a nested folder of the external
        // cache.
        App app = App.getInstance();
        File inner = new File(app.getCacheDir(), "a.tmp");
        File outer = new File(app.getExternalCacheDir(), "sub/b.tmp");
        outer.getParentFile().mkdirs();
        Files.write(inner.toPath(), new byte[3000]);
        Files.write(outer.toPath(), new byte[2000]);
        MainActivity main = openMine(Robolectric.buildActivity(MainActivity.class));
        TextView cache = main.findViewById(R.id.tv_cache);
        // The two caches hold 5000 bytes, and 5000/1024 is about 4.883, shown as "4.88KB".
        assertEquals("4.88KB", cache.getText().toString());

        main.findViewById(R.id.ll_mine_clear).performClick();
        // Cancelling the confirmation must leave both files in place.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(inner.exists() && outer.exists());

        main.findViewById(R.id.ll_mine_clear).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming removes both files and the emptied sub folder. The size text then reads
        // "0KB".
        assertFalse(inner.exists() || outer.exists() || outer.getParentFile().exists());
        assertEquals("0KB", cache.getText().toString());
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalisationSwitchSurvivesARestart() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class);
        // The switch starts checked and one click turns it off. A new activity, built after the
        // first is destroyed, must still show it off, so the choice outlives the activity.
        Switch gxh = openMine(first).findViewById(R.id.st_gxh);
        assertTrue(gxh.isChecked());
        gxh.performClick();
        first.pause().stop().destroy();

        Switch again = openMine(Robolectric.buildActivity(MainActivity.class)).findViewById(R.id.st_gxh);
        assertFalse(again.isChecked());
    }

    @Test
    public void eachRowOpensItsScreenWithItsContent() {
        MainActivity main = openMine(Robolectric.buildActivity(MainActivity.class));

        Activity collect = open(main, R.id.ll_personal_information_list, PersonalInformationListActivity.class);
        assertEquals("个人信息收集清单", title(collect));
        RecyclerView rows = collect.findViewById(R.id.rv_info);
        // The collection list has seven rows, and row 3 describes device information.
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals("设备信息", cell(rows, 3, R.id.tv_p_01));
        assertEquals("设备标识符、设备型号、系统版本、电量", cell(rows, 3, R.id.tv_p_02));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking row 0 starts nothing, while row 3 starts the detail screen, which is built here
        // from the started intent.
        assertNull(shadowOf(collect).getNextStartedActivity());
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        Activity detail = Robolectric.buildActivity(PersonalInformationDetailActivity.class,
                shadowOf(collect).getNextStartedActivity()).setup().get();
        assertEquals("设备信息", title(detail));
        RecyclerView fields = detail.findViewById(R.id.rv_info);
        // The detail list has three rows: a header whose first column reads 字段, then two field
        // rows.
        assertEquals(3, fields.getAdapter().getItemCount());
        assertEquals("字段", cell(fields, 0, R.id.tv_p_01));
        assertEquals("设备标识符", cell(fields, 1, R.id.tv_p_01));
        assertEquals("保存于本机；随崩溃报告发送", cell(fields, 1, R.id.tv_p_04));
        // The back arrow in the title bar finishes the detail screen.
        detail.findViewById(R.id.iv_left_back).performClick();
        assertTrue(detail.isFinishing());

        Activity share = open(main, R.id.ll_personal_information_list_share, PersonalInformationListShareActivity.class);
        RecyclerView shared = share.findViewById(R.id.rv_info);
        // The sharing list has five rows.
        assertEquals(5, shared.getAdapter().getItemCount());
        assertEquals("APMPlus 崩溃监控", cell(shared, 3, R.id.tv_p_01));

        Activity about = open(main, R.id.ll_mine_about_us, AboutActivity.class);
        assertEquals("文件工具", ((TextView) about.findViewById(R.id.tv_about_name)).getText().toString());
        // The about screen shows the app name and version 1.0.
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());

        Activity feedback = open(main, R.id.ll_mine_message, FeedbackActivity.class);
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting empty feedback only shows a toast. With text, the screen starts an intent
        // that wraps, in EXTRA_INTENT, a plain-text send carrying that text and the app name as
        // subject, and then finishes.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.et_feedback)).setText("希望支持更多格式");
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("希望支持更多格式", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("文件工具", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(feedback.isFinishing());

        // One activity serves both terms and privacy. The row clicked decides the title and the
        // URL loaded into web_privacy.
        Activity terms = open(main, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
        assertEquals("用户协议", ((TextView) terms.findViewById(R.id.tv_common_title)).getText().toString());
        assertEquals(App.termsUrl, shadowOf((WebView) terms.findViewById(R.id.web_privacy)).getLastLoadedUrl());
        Activity privacy = open(main, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_common_title)).getText().toString());
        assertEquals("电驴 · 示例软件工作室", ((TextView) privacy.findViewById(R.id.tv_privacy_owner)).getText().toString());
        assertEquals(App.privacyUrl, shadowOf((WebView) privacy.findViewById(R.id.web_privacy)).getLastLoadedUrl());
    }

    private static <T extends Activity> T open(MainActivity main, int row, Class<T> screen) {
        main.findViewById(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the screen from the started intent so its extras reach it the way they would on a
        // device.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String title(Activity activity) {
        // The title text is taken to be the title bar's second child, at index 1.
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.include_title_bar)).getChildAt(1)).getText().toString();
    }

    private static String cell(RecyclerView list, int position, int column) {
        // Only laid-out positions have a view holder; for any other position the lookup gives null
        // and this throws a NullPointerException.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(column)).getText().toString();
    }
}
