/*
 * Tests DocumentListActivity as reached from MainActivity's function tiles. Files are written
 * under external storage with fixed modification times. open() finds the tile for a code, accepts
 * the permission dialog, switches access to allowed, answers the activity started for result with
 * RESULT_CANCELED, then builds the list and waits for App's loading flag to clear. row() and
 * names() lay the RecyclerView out at a fixed 480x800 so that rows exist to read or tap. A new
 * KeyListHost is started per test, and its origin goes into "host.resource.example".
 */
package com.brarefen.filetool1.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.filetool1.StartApp;
import com.brarefen.filetool1.common.App;
import com.brarefen.filetool1.ui.main.MainActivity;
import com.brarefen.filetool1.utils.DocumentUtils;
import com.brarefen.filetool1.TestDevice;
import com.dlzsflk.nxl.R;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import hosts.KeyListHost;

@RunWith(RobolectricTestRunner.class)
public class DocumentListTest {

    private KeyListHost keyHost;
    /**
     * Kept in a field so a test can inspect MainActivity's tile grids after open() returns.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        keyHost = new KeyListHost();
        System.setProperty("host.resource.example", keyHost.getOrigin());
        // Access starts as ignored, so tapping a tile in open() brings up the dialog whose
        // positive button open() taps.
        TestDevice.allFiles(AppOpsManager.MODE_IGNORED);
    }

    @After
    public void tearDown() {
        keyHost.stop();
    }

    @Test
    public void wordTileListsWordFilesNewestFirstAndSearchNarrows() throws Exception {
        // Times are in seconds (1000, 2000, 3000); code 5 is expected to list only the two Word
        // files and leave out other.pdf.
        file("Documents/Report.docx", "r", 1000);
        file("Download/notes.doc", "n", 2000);
        file("Documents/other.pdf", "p", 3000);
        DocumentListActivity list = open(5);
        // Code 5 is not in gl01, so open() clicked rb_02, which makes gl02 visible and hides gl01.
        assertEquals(View.VISIBLE, main.findViewById(R.id.gl02).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.gl01).getVisibility());
        List<Integer> codes = new ArrayList<>();
        // Collects the tag code of every tile in both grids and checks that each tile's text is
        // getFunctionName of its code.
        for (int grid : new int[]{R.id.gl01, R.id.gl02}) {
            ViewGroup tiles = main.findViewById(grid);
            for (int i = 0; i < tiles.getChildCount(); i++) {
                TextView tile = (TextView) tiles.getChildAt(i);
                codes.add(Integer.valueOf((String) tile.getTag()));
                assertEquals(DocumentUtils.getFunctionName(codes.get(codes.size() - 1)), tile.getText().toString());
            }
        }
        Collections.sort(codes);
        // 28 tiles in all; in sorted order, position 14 holds 15 and position 15 holds 17, so 16
        // has no tile, and the largest code is 29.
        assertEquals(28, codes.size());
        assertEquals(Integer.valueOf(15), codes.get(14));
        assertEquals(Integer.valueOf(17), codes.get(15));
        assertEquals(Integer.valueOf(29), codes.get(27));
        // The second child of the title bar shows the function name for code 5.
        assertEquals("Word转PDF", ((TextView) ((ViewGroup) list.findViewById(R.id.include_title_bar)).getChildAt(1)).getText().toString());
        // Newest first: notes.doc (time 2000) comes before Report.docx (time 1000).
        assertEquals(Arrays.asList("notes.doc", "Report.docx"), names(list));
        ((EditText) list.findViewById(R.id.et_search)).setText("rep");
        assertEquals(Arrays.asList("Report.docx"), names(list));
    }

    @Test
    public void rescanFindsNewFilesAndWarnsWhenNoneAreLeft() throws Exception {
        File first = file("Documents/a.pdf", "a", 1000);
        DocumentListActivity list = open(14);
        assertEquals(Arrays.asList("a.pdf"), names(list));
        // The new file sits at the storage root rather than Documents, and the rescan still picks
        // it up and sorts it first by its newer time.
        File second = file("b.pdf", "b", 2000);
        rescan(list);
        assertEquals(Arrays.asList("b.pdf", "a.pdf"), names(list));
        // With both files gone, the rescan leaves zero rows and makes the tv_warn view visible.
        assertTrue(first.delete() && second.delete());
        rescan(list);
        assertEquals(0, names(list).size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_warn).getVisibility());
    }

    @Test
    public void tappingAGoneFileRemovesItsRow() throws Exception {
        file("a.txt", "a", 1000);
        // The deleted file has the newer time, so it is row 0 when it is tapped.
        File gone = file("b.txt", "b", 2000);
        DocumentListActivity list = open(9);
        assertTrue(gone.delete());
        tap(row(list, 0));
        assertEquals(Arrays.asList("a.txt"), names(list));
        // Tapping a row whose file no longer exists drops that row and shows the file_noexist
        // toast.
        assertEquals(list.getString(R.string.file_noexist), TestDevice.toast());
    }

    @Test
    public void compressZipsTheFileAfterConfirm() throws Exception {
        // "the plan" is 8 bytes, which the test later checks as the uncompressed size of the zip
        // entry.
        file("Documents/plan.txt", "the plan", 1000);
        DocumentListActivity list = open(20);
        tap(row(list, 0));
        // Compression only runs after tv_confirm in the dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        String folder = VtbFileUtil.getBaseFilePath(list, "compress");
        // The toast names the folder that getBaseFilePath builds for "compress", where plan.zip is
        // expected.
        assertTrue(TestDevice.toast().contains(folder));
        try (ZipFile zip = new ZipFile(new File(folder, "plan.zip"))) {
            assertEquals(8, zip.getEntry("plan.txt").getSize());
        }
    }

    @Test
    public void propertiesShowNameSizeAndFolder() throws Exception {
        // An upper-case extension still maps to the Word icon; ten written bytes are shown as
        // "10B".
        File file = file("Documents/Report.DOCX", "0123456789", 1000);
        DocumentListActivity list = open(21);
        tap(row(list, 0));
        PopupWindow pop = shadowOf(App.getInstance()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View content = pop.getContentView();
        // getCreatedFromResId shows which drawable resource the popup's icon was loaded from.
        assertEquals(R.drawable.ic_zfile_word, shadowOf(((ImageView) content.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        assertEquals("Report.DOCX", ((TextView) content.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("10B", ((TextView) content.findViewById(R.id.tv_01)).getText().toString());
        // tv_02 shows the file's parent folder path.
        assertEquals(file.getParent(), ((TextView) content.findViewById(R.id.tv_02)).getText().toString());
    }

    @Test
    public void previewOpensAWordFileInTheSystemViewer() throws Exception {
        file("Documents/letter.docx", "x", 1000);
        DocumentListActivity list = open(11);
        tap(row(list, 0));
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is passed through the app's FileProvider authority rather than as a file URI.
        assertEquals("com.dlzsflk.nxl.fileProvider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/Documents/letter.docx"));
    }

    @Test
    public void mergePickReturnsTheFileAndItsPassword() throws Exception {
        // A PDF at the storage root, encrypted with user password "1234" and a 128-bit key, so the
        // pick step has to ask for the password.
        File locked = new File(Environment.getExternalStorageDirectory(), "locked.pdf");
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", "1234", new AccessPermission());
            policy.setEncryptionKeyLength(128);
            document.protect(policy);
            document.save(locked);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Code 12 is started for a result with request code 7, unlike the plain start used by
        // open().
        DocumentListActivity.goDocumentListActivityForResult(caller, 12, 7);
        DocumentListActivity list = Robolectric.buildActivity(DocumentListActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // Waits until the single encrypted file is listed.
        StartApp.await(() -> names(list).size() == 1);
        tap(row(list, 0));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_new_name)).setText("1234");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        // The result carries the picked File and the password that was typed in.
        assertEquals(locked, result.getSerializableExtra(DocumentListActivity.RESULT_DATA_FILE));
        assertEquals("1234", result.getStringExtra(DocumentListActivity.RESULT_DATA_PDF_PASSWORD));
        assertTrue(list.isFinishing());
    }

    /**
     * Creates any missing parent folders, writes the text and sets the last-modified time,
     * converting seconds to milliseconds; the result of setLastModified is not checked.
     */
    private static File file(String path, String text, long time) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        file.setLastModified(time * 1000);
        return file;
    }

    private DocumentListActivity open(int code) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Looks the tile up by its tag string in gl01 first; if it is not there, rb_02 switches to
        // the second grid, where it is looked up again.
        View tile = main.findViewById(R.id.gl01).findViewWithTag(String.valueOf(code));
        if (tile == null) {
            main.findViewById(R.id.rb_02).performClick();
            tile = main.findViewById(R.id.gl02).findViewWithTag(String.valueOf(code));
        }
        tile.performClick();
        // The dialog appears because access is ignored; its positive button leads to an activity
        // started for result.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Access is flipped to allowed before that result is delivered, and the next started
        // activity after the result is the list.
        TestDevice.allFiles(AppOpsManager.MODE_ALLOWED);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        DocumentListActivity list = Robolectric.buildActivity(DocumentListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits on App's loading value so the scan has finished before the test reads rows.
        StartApp.await(() -> !App.getInstance().loading.getValue());
        return list;
    }


    /**
     * Runs 100 ms of main-looper time after the click, so delayed callbacks such as dialogs,
     * popups and toasts have happened.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void rescan(DocumentListActivity list) throws Exception {
        list.onRefresh();
        StartApp.await(() -> !App.getInstance().loading.getValue());
    }

    /**
     * Measures and lays out the RecyclerView at 480x800 so the layout manager binds visible rows;
     * findViewByPosition returns null for a position that was not laid out.
     */
    private static View row(DocumentListActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rv_files);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Reads the first child of each bound row as the file name, in adapter order.
     */
    private static List<String> names(DocumentListActivity list) {
        List<String> names = new ArrayList<>();
        int count = ((RecyclerView) list.findViewById(R.id.rv_files)).getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            names.add(((TextView) ((ViewGroup) row(list, i)).getChildAt(0)).getText().toString());
        }
        return names;
    }
}
