/*
 * Robolectric tests with native graphics that walk from the main screen's tagged tiles through the
 * document list into the split, merge, image-to-PDF and preview screens. setUp publishes a local
 * host's origin and starts MainActivity, and the test waits for its tiles. The helpers tile, open,
 * pickFromList and click carry a test from screen to screen. pdf and image create the inputs, and
 * the results are read back with PDFBox: widths gives each page's width, and assertPagesShown
 * inspects the rendered bitmaps.
 */
package com.brarefen.filetool1.ui.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.filetool1.StartApp;
import com.brarefen.filetool1.ui.main.MainActivity;
import com.brarefen.filetool1.TestDevice;
import com.dlzsflk.nxl.R;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import hosts.KeyListHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfToolsTest {

    /**
     * Local host whose origin goes into the host.resource.example system property before
     * MainActivity is built; tearDown stops it.
     */
    private KeyListHost keyHost;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        keyHost = new KeyListHost();
        System.setProperty("host.resource.example", keyHost.getOrigin());
        TestDevice.allFiles(AppOpsManager.MODE_ALLOWED);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tiles are looked up by tag, so setup waits until the one tagged "13" exists before
        // any test clicks tiles.
        StartApp.await(() -> main.getWindow().getDecorView().findViewWithTag("13") != null);
    }

    @After
    public void tearDown() {
        keyHost.stop();
    }

    @Test
    public void splitWritesEachChosenPage() throws Exception {
        // Three pages with distinct widths, 200, 300 and 400, so every output file can be traced
        // back to its source page by width.
        pdf("report.pdf", null, 200, 300, 400);
        PDF2SplitActivity split = open(pickFromList(tile("13"), "report.pdf"), PDF2SplitActivity.class);
        RecyclerView pages = split.findViewById(R.id.rv_pages);
        // Rows 0 and 2 stand for pages 1 and 3. Only those should be written, as report_1.pdf and
        // report_3.pdf, named with 1-based page numbers.
        StartApp.await(() -> pages.getChildCount() == 3);
        pages.getChildAt(0).performClick();
        pages.getChildAt(2).performClick();
        split.findViewById(R.id.tv_split).performClick();
        StartApp.await(() -> TestDevice.toast().startsWith("拆分成功"));
        File folder = new File(VtbFileUtil.getBaseFilePath(split, "split"));
        assertArrayEquals(new float[]{200}, widths(new File(folder, "report_1.pdf")), 0);
        assertArrayEquals(new float[]{400}, widths(new File(folder, "report_3.pdf")), 0);
        assertFalse(new File(folder, "report_2.pdf").exists());
    }

    @Test
    public void mergeJoinsPlainAndProtectedPdfsInOrder() throws Exception {
        pdf("first.pdf", null, 200, 300);
        // first.pdf is opened from one list before second.pdf is written, so second.pdf only
        // exists when the merge screen's list is loaded.
        click(open(tile("13"), DocumentListActivity.class), "first.pdf");
        pdf("second.pdf", "1234", 400);
        PDF2MergeActivity merge = open(tile("12"), PDF2MergeActivity.class);
        addPdf(merge, "first.pdf", null);
        addPdf(merge, "second.pdf", "1234");
        // Pages must follow the order they were added, 200 and 300 from the first file and then
        // 400. Loading the result without a password shows that the protected input was merged
        // into an unprotected output.
        assertArrayEquals(new float[]{200, 300, 400}, widths(new File(mergeOutput(merge))), 0);
    }

    @Test
    public void imagesBecomePagesOfTheChosenSize() throws Exception {
        PDF2MergeActivity merge = open(tile("10"), PDF2MergeActivity.class);
        RecyclerView rows = merge.findViewById(R.id.rv_files);
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog choose = ShadowDialog.getLatestDialog();
        // From tile "10", the add chooser hides its PDF option, so only pictures can be added.
        assertEquals(View.GONE, choose.findViewById(R.id.tv_pdf).getVisibility());
        choose.findViewById(R.id.tv_picture).performClick();
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(image("a.png", 300, 200))));
        picked.getClipData().addItem(new ClipData.Item(FileProvider.getUriForFile(merge, "com.dlzsflk.nxl.fileProvider", image("b.jpg", 200, 300))));
        shadowOf(merge).receiveResult(shadowOf(merge).getNextStartedActivity(), Activity.RESULT_OK, picked);
        // Three rows: the two images plus the trailing add row that addPdf and this test click.
        StartApp.await(() -> rows.getChildCount() == 3);

        rows.getChildAt(0).findViewById(R.id.tv_page_size).performClick();
        Intent request = shadowOf(merge).getNextStartedActivity();
        DocumentPageSizeActivity pageSize = open(request, DocumentPageSizeActivity.class);
        pageSize.findViewById(R.id.layout_ZA4).performClick();
        assertTrue(pageSize.isFinishing());
        // The page-size screen's result is replayed by hand into the merge screen, as a real
        // system would deliver it.
        shadowOf(merge).receiveResult(request, Activity.RESULT_OK, shadowOf(pageSize).getResultIntent());
        StartApp.await(() -> merge.getString(R.string.page_a4_portrait).equals(
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_page_size)).getText().toString()));

        // The first image gets an A4 page, about 595 points wide. The second keeps no chosen size
        // and gets a page 200 wide, matching b.jpg's 200-pixel width.
        assertArrayEquals(new float[]{PDRectangle.A4.getWidth(), 200}, widths(new File(mergeOutput(merge))), 0);
    }

    @Test
    public void previewRendersPlainAndProtectedPdfs() throws Exception {
        pdf("plain.pdf", null, 200, 300);
        pdf("locked.pdf", "1234", 400);
        // The same list intent is used twice, once to open the plain file and again for the
        // protected one.
        Intent list = tile("22");
        assertPagesShown(open(pickFromList(list, "plain.pdf"), DocumentPreviewActivity.class), 2);
        DocumentListActivity lists = open(list, DocumentListActivity.class);
        click(lists, "locked.pdf");
        enterPassword("1234");
        assertPagesShown(open(shadowOf(lists).getNextStartedActivity(), DocumentPreviewActivity.class), 1);
    }

    private Intent tile(String tag) {
        // Clicks the tile carrying this tag and returns the intent that the main screen started.
        main.getWindow().getDecorView().findViewWithTag(tag).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) throws InterruptedException {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.await(() -> true);
        return activity;
    }

    private static Intent pickFromList(Intent listIntent, String name) throws Exception {
        DocumentListActivity list = open(listIntent, DocumentListActivity.class);
        click(list, name);
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * The lookup retries inside await because rows appear only after the list loads. A one-element
     * array carries the row out of the lambda, which cannot assign a local variable. Rows are
     * matched by the text of their first child.
     */
    private static void click(DocumentListActivity list, String name) throws InterruptedException {
        RecyclerView files = list.findViewById(R.id.rv_files);
        View[] row = new View[1];
        StartApp.await(() -> {
            for (int i = 0; i < files.getChildCount(); i++) {
                if (name.equals(((TextView) ((ViewGroup) files.getChildAt(i)).getChildAt(0)).getText().toString())) {
                    row[0] = files.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    private static void enterPassword(String password) {
        // Idles first so that the password dialog posted by the row click exists.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_new_name)).setText(password);
        dialog.findViewById(R.id.tv_commit).performClick();
    }

    private static void addPdf(PDF2MergeActivity merge, String name, String password) throws Exception {
        RecyclerView rows = merge.findViewById(R.id.rv_files);
        int count = rows.getChildCount();
        // The last row is the add row; it opens the chooser.
        rows.getChildAt(count - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pdf).performClick();
        Intent request = shadowOf(merge).getNextStartedActivity();
        DocumentListActivity list = open(request, DocumentListActivity.class);
        click(list, name);
        if (password != null) {
            enterPassword(password);
        }
        // Picking a file, and giving the password for a protected one, must finish the list with a
        // result, which is then replayed into the merge screen.
        assertTrue(list.isFinishing());
        shadowOf(merge).receiveResult(request, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        StartApp.await(() -> rows.getChildCount() == count + 1);
    }

    private static String mergeOutput(PDF2MergeActivity merge) throws InterruptedException {
        merge.findViewById(R.id.tv_merge).performClick();
        // The merge screen finishes once the file is written. The toast names the output path
        // after its full-width colon '：'.
        StartApp.await(merge::isFinishing);
        String toast = TestDevice.toast();
        return toast.substring(toast.indexOf('：') + 1);
    }

    private static void assertPagesShown(DocumentPreviewActivity preview, int count) throws InterruptedException {
        RecyclerView pages = preview.findViewById(R.id.rv_pages);
        StartApp.await(() -> pages.getAdapter().getItemCount() == count && pages.getChildCount() > 0);
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0).findViewById(R.id.iv_page)).getDrawable()).getBitmap();
        // The page is rendered 480 pixels wide whatever its width in points, here both 200 and
        // 400.
        assertEquals(480, page.getWidth());
        // The page's black band (y 100..200 of 300, from the bottom) and white above it.
        assertEquals(Color.BLACK, page.getPixel(240, page.getHeight() / 2));
        // height/8 lies about 262 units up a 300-unit page, above the band that ends at 200.
        assertEquals(Color.WHITE, page.getPixel(240, page.getHeight() / 8));
    }

    /**
     * Each page is width by 300 points, with a default black rectangle filled across its full
     * width from y 100 to 200. The owner password differs from the user password, so the given
     * password opens the file only as a user.
     */
    private static void pdf(String name, String password, int... widths) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (PDDocument document = new PDDocument()) {
            for (int width : widths) {
                PDPage page = new PDPage(new PDRectangle(width, 300));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.addRect(0, 100, width, 100);
                    content.fill();
                }
            }
            if (password != null) {
                document.protect(new StandardProtectionPolicy("owner-" + password, password, new AccessPermission()));
            }
            document.save(file);
        }
    }

    private static File image(String name, int width, int height) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The extension chooses the encoding: PNG for ".png" and JPEG at quality 90 for
            // anything else.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static float[] widths(File file) throws IOException {
        // Loads without a password, so reading a protected output here would throw.
        try (PDDocument document = PDDocument.load(file)) {
            float[] widths = new float[document.getNumberOfPages()];
            for (int i = 0; i < widths.length; i++) {
                widths[i] = document.getPage(i).getMediaBox().getWidth();
            }
            return widths;
        }
    }
}
