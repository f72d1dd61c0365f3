/*
 * Uses a local key-list host whose origin goes into a system property. The consent dialog's yes
 * button makes the launcher start its next activity, and that intent is used to build the main
 * screen. An await waits until the main screen has stored a preference, and shot draws the decor
 * view plus any overlays onto a fixed 480x800 bitmap.
 */
package com.brarefen.filetool1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.filetool1.ui.launcher.LauncherActivity;
import com.brarefen.filetool1.ui.main.MainActivity;
import com.dlzsflk.nxl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import hosts.KeyListHost;

/**
 * The start: launches the app as the launcher icon would, agrees to the terms, lands on the main
 * screen and renders each screen it reaches to target/screens/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The device's shared storage (Robolectric's Environment.isExternalStorageManager reads it).
        ShadowEnvironment.addExternalDir("sdcard");
        KeyListHost keyHost = new KeyListHost();
        System.setProperty("host.resource.example", keyHost.getOrigin());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The latest dialog is the one the launcher showed during setup.
        Dialog consent = ShadowDialog.getLatestDialog();
        shot("launcher", launcher, consent.getWindow().getDecorView());
        consent.findViewById(R.id.tv_permissions_yes).performClick();
        // Running the click's posted work records the activity the launcher started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launcher).getNextStartedActivity();

        // Building main from the captured intent passes on whatever the launcher put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The key arrives asynchronously, so the first shot waits until it is stored.
        await(() -> SharedPreferencesUtil.getString(main, "vtb_baidu_type_ocr_all_key") != null);
        shot("main_home", main);
        main.findViewById(R.id.rb_two).performClick();
        // Idling after each tab click lets the switched content settle before the shot.
        shadowOf(Looper.getMainLooper()).idle();
        shot("main_documents", main);
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shot("main_mine", main);
        keyHost.stop();
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), idling the main looper each time, then
     * asserts so a timeout fails.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The screen is drawn at exactly 480x800. Each overlay first dims everything with translucent
     * black, then is drawn centred vertically at its own height capped at 800, or at 400 when it
     * has not been laid out: height 0 gives 400, moved down by (800 - 400) / 2 = 200.
     */
    static File shot(String name, Activity activity, View... overlays) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(activity.getWindow().getDecorView(), canvas, 480, 800, View.MeasureSpec.EXACTLY);
        for (View overlay : overlays) {
            canvas.drawColor(0x66000000);
            int height = Math.min(800, overlay.getHeight() > 0 ? overlay.getHeight() : 400);
            canvas.save();
            canvas.translate(0, (800 - height) / 2f);
            draw(overlay, canvas, 480, height, View.MeasureSpec.AT_MOST);
            canvas.restore();
        }
        File file = new File("target/screens/" + name + ".png");
        // The path is relative to the working directory, and the folder is created on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
        return file;
    }

    private static void draw(View view, Canvas canvas, int width, int height, int mode) {
        // The width is always exact, while AT_MOST for overlays lets a dialog wrap its content.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, mode));
        // Keeping the height at least 1 means a view that measures to zero is still laid out.
        view.layout(0, 0, width, Math.max(view.getMeasuredHeight(), 1));
        view.draw(canvas);
    }
}
