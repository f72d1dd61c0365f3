/*
 * Covers what happens at start-up. On first run, LauncherActivity shows a consent dialog. Once
 * consent is stored through SharedPreferencesUtil, it opens MainActivity directly, and refusal
 * finishes the launcher without starting anything. The last two tests open MainActivity against a
 * local HTTP server, either a KeyListHost or a one-off server. The server's origin goes into the
 * host.resource.example system property, and the tests check which values are stored and which
 * toast appears.
 */
package com.brarefen.filetool1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.filetool1.StartApp;
import com.brarefen.filetool1.common.App;
import com.brarefen.filetool1.ui.launcher.LauncherActivity;
import com.brarefen.filetool1.ui.main.MainActivity;
import com.dlzsflk.nxl.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import hosts.KeyListHost;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Set only by the test that starts a KeyListHost, so tearDown checks for null.
     */
    private KeyListHost keyHost;

    @After
    public void tearDown() {
        if (keyHost != null) {
            keyHost.stop();
        }
    }

    @Test
    public void firstStartAsksConsentAndAgreeOpensMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_permissions_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing starts MainActivity, finishes the launcher and saves the consent flag as true.
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void disagreeExitsAndLinksOpenTermsAndPrivacy() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Both links are clickable spans inside the consent text. Each starts
        // UserPrivacyOrAgreementActivity, and the two are told apart by the extra key app_terms or
        // app_privacy.
        clickLink(consent, launcher.getString(R.string.common_agreement_link));
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        clickLink(consent, launcher.getString(R.string.common_privacy_link));
        assertEquals(App.privacyUrl, shadowOf(launcher).getNextStartedActivity().getStringExtra("app_privacy"));

        consent.findViewById(R.id.tv_permissions_no).performClick();
        assertTrue(launcher.isFinishing());
        // Disagreeing starts no activity and leaves the consent flag false.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    private static void clickLink(Dialog dialog, String word) {
        TextView content = dialog.findViewById(R.id.tv_permissions_content);
        Spanned text = (Spanned) content.getText();
        // Finds the link word in the dialog text and calls onClick on the first ClickableSpan
        // covering it. The word must appear in the text and carry a span.
        int start = text.toString().indexOf(word);
        text.getSpans(start, start + word.length(), ClickableSpan.class)[0].onClick(content);
    }

    @Test
    public void laterStartSkipsTheDialog() {
        // Storing consent first makes this run count as a later start.
        SharedPreferencesUtil.setArgeePrivacy(App.getInstance(), true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchOnlyByTheButtonsAndKeysAreStored() throws Exception {
        keyHost = new KeyListHost();
        System.setProperty("host.resource.example", keyHost.getOrigin());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Swiping is turned off on main_page. Only the buttons change pages: rb_one shows 0,
        // rb_two shows 1 and rb_my shows 2.
        assertFalse(pager.isUserInputEnabled());
        main.findViewById(R.id.rb_my).performClick();
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.rb_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.rb_one).performClick();
        assertEquals(0, pager.getCurrentItem());

        // The stored values appear some time after start-up, so the test waits for one key before
        // checking the others. By then no dialog may still be showing.
        StartApp.await(() -> SharedPreferencesUtil.getString(main, "vtb_baidu_type_ocr_all_secret") != null);
        assertEquals("ocr-key-5be0c2", SharedPreferencesUtil.getString(main, "vtb_baidu_type_ocr_all_key"));
        assertEquals("tr-secret-8c41d7", SharedPreferencesUtil.getString(main, "vtb_baidu_type_translate_secret"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anotherAnswerGivesTheFailureToast() throws Exception {
        // Port 0 lets the system pick a free loopback port. The server answers every path with
        // status 200 and a JSON body carrying code 40100 and msg "no".
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = "{\"code\":40100,\"msg\":\"no\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        System.setProperty("host.resource.example", "http://127.0.0.1:" + refusing.getAddress().getPort());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // That answer must raise the failure toast, store no key and leave no dialog showing. The
        // server is stopped only after these checks.
        StartApp.await(() -> "百度账号信息查询失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SharedPreferencesUtil.getString(main, "vtb_baidu_type_ocr_all_key"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        refusing.stop(0);
    }
}
