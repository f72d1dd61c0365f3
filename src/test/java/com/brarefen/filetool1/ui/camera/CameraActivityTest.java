/*
 * Tests CameraActivity under Robolectric against two local hosts, whose origins are published as
 * system properties before any activity starts. The scan test draws a PNG with AWT and follows the
 * scan button from MainActivity to CameraActivity. It answers the album picker with that file and
 * reads the recognised text and category on the ShowTextActivity that opens. The other tests use
 * openCamera, which seeds the OCR key and secret into shared preferences before launch, to check
 * the authorisation toast and how the category label follows the indicator tabs and the list
 * picker. Each test routes Rx IO work onto the calling thread and resets that afterwards.
 */
package com.brarefen.filetool1.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.filetool1.common.CategoryCatalog;
import com.brarefen.filetool1.ui.main.MainActivity;
import com.brarefen.filetool1.ui.show.ShowTextActivity;
import com.dlzsflk.nxl.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import hosts.KeyListHost;
import hosts.OcrHostServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /**
     * Shared by every test in the class; both hosts are started once before the first test and
     * stopped after the last.
     */
    private static OcrHostServer host;
    private static KeyListHost keyHost;

    @BeforeClass
    public static void startHosts() throws Exception {
        host = new OcrHostServer();
        // Set before any activity is built, so code that reads "host.ocr.example" when it sends a
        // request finds this local origin.
        System.setProperty("host.ocr.example", host.getOrigin());
        keyHost = new KeyListHost();
        System.setProperty("host.resource.example", keyHost.getOrigin());
    }

    @AfterClass
    public static void stopHosts() {
        host.stop();
        keyHost.stop();
    }

    @Before
    public void requestsInLine() {
        // The trampoline runs IO-scheduled work on the calling thread, so a request finishes
        // inside the click or lifecycle call that starts it, and the following idle() delivers its
        // main-thread results.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Clears the scheduler override so it does not carry into other test classes.
        RxJavaPlugins.reset();
    }

    /**
     * Writes the credentials under the preference names before setup() runs the lifecycle, so they
     * are in place when the activity starts. The category extra is the fifth entry (index 4) of
     * getBeCurrentCategories, whose label the tests expect to be name_be_current_05.
     */
    private CameraActivity openCamera(String key, String secret) {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putString(app, "vtb_baidu_type_ocr_all_key", key);
        SharedPreferencesUtil.putString(app, "vtb_baidu_type_ocr_all_secret", secret);
        Intent intent = new Intent(app, CameraActivity.class).putExtra("key", "key_identification_type_be_current")
                .putExtra("category", CategoryCatalog.getBeCurrentCategories().get(4));
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // Drains tasks posted to the main looper, such as toasts and label updates, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void scanFromHomeTabRecognisesPickedPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "words.png");
        // Headless mode lets AWT draw fonts into a BufferedImage without a display.
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(800, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 800, 300);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 48));
        // Two lines of 48-point black text on a white 800x300 canvas give the recogniser a clear
        // input to read.
        g.drawString("Invoice number 4711", 40, 100);
        g.drawString("Total amount paid", 40, 200);
        ImageIO.write(image, "png", photo);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_scan).performClick();
        // The scan button starts CameraActivity with index 0, which selects the first tab.
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(0, scan.getIntExtra("index", -1));
        // The camera permission is granted before the activity is built, and
        // assertFalse(isFinishing()) then checks that the activity stays open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, scan).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(camera.isFinishing());
        // The media-image permission is granted before the album tap, so that the tap opens a
        // GET_CONTENT picker, which the next assertion checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        camera.findViewById(R.id.iv_album).performClick();
        Intent picker = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Returns the photo's file URI as the picker result; idle() then lets the recognition
        // result reach the main thread and start the next screen.
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();

        Intent shown = shadowOf(camera).getNextStartedActivity();
        assertEquals(ShowTextActivity.class.getName(), shown.getComponent().getClassName());
        ShowTextActivity show = Robolectric.buildActivity(ShowTextActivity.class, shown).setup().get();
        String text = ((TextView) show.findViewById(R.id.tv_text)).getText().toString();
        // Checks containment, not equality, so the separators the recogniser puts between lines do
        // not matter; the full text is used as the failure message.
        assertTrue(text, text.contains("Invoice number 4711") && text.contains("Total amount paid"));
        // The category label shown on ShowTextActivity must be the one passed into CameraActivity.
        assertEquals(show.getString(R.string.name_be_current_05), ((TextView) show.findViewById(R.id.tv_category)).getText().toString());
    }

    @Test
    public void wrongKeyGivesTheTokenError() {
        openCamera("ocr-key-5be0c2", "wrong-secret");
        // The expected toast is the exact text, including the error message the host returns for
        // an unknown client id or secret.
        assertEquals("识别授权失败：unknown client id or secret", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryFollowsTabAndPicker() {
        CameraActivity camera = openCamera("ocr-key-5be0c2", "ocr-secret-27f9a4");
        TextView category = camera.findViewById(R.id.tv_category);
        assertEquals(camera.getString(R.string.name_be_current_05), category.getText().toString());
        ((ViewGroup) camera.findViewById(R.id.indicator)).getChildAt(2).performClick();
        assertEquals(camera.getString(R.string.name_traffic_01), category.getText().toString());
        category.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 4 in the dialog list selects name_traffic_05, which is the fifth traffic
        // category.
        picker.getListView().performItemClick(null, 4, 4);
        assertEquals(camera.getString(R.string.name_traffic_05), category.getText().toString());
    }
}
