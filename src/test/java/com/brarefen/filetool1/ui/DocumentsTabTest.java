/*
 * Drives the documents tab of MainActivity under Robolectric against real files in the external
 * Documents folder. setUp writes five small files, each holding its own name as content. Each test
 * opens the activity with all-files access granted or refused through TestDevice and presses the
 * second bottom button. It then reads the list on the ViewPager2's current page. The list may fill
 * after the tab opens, so checks go through StartApp.await. Row actions are reached through each
 * row's more icon and the dialogs it opens.
 */
package com.brarefen.filetool1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.filetool1.StartApp;
import com.brarefen.filetool1.ui.main.MainActivity;
import com.brarefen.filetool1.TestDevice;
import com.dlzsflk.nxl.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hosts.KeyListHost;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTabTest {

    private KeyListHost keyHost;
    private File dir;

    @Before
    public void setUp() throws Exception {
        keyHost = new KeyListHost();
        // Points the host.resource.example property at the KeyListHost started here; tearDown
        // stops that host.
        System.setProperty("host.resource.example", keyHost.getOrigin());
        dir = new File(Environment.getExternalStorageDirectory(), "Documents");
        dir.mkdirs();
        // e.txt is written too, yet the first tab's expected names leave it out, so plain text
        // must not be listed.
        for (String name : new String[]{"a.docx", "b.xlsx", "c.pptx", "d.pdf", "e.txt"}) {
            Files.write(new File(dir, name).toPath(), name.getBytes());
        }
    }

    @After
    public void tearDown() {
        keyHost.stop();
    }

    private MainActivity openDocuments(boolean granted) {
        // MODE_ERRORED models a refused all-files grant. Idling the main looper after the rb_two
        // click runs the work that the click posted.
        TestDevice.allFiles(granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static RecyclerView shownList(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. The page for the current
        // item is found through that view's layout manager, and ry is the list inside the page.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.getLayoutManager().findViewByPosition(pager.getCurrentItem()).findViewById(R.id.ry);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binds every adapter position into a new holder instead of reading the attached rows,
            // so items scrolled off screen are counted too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.media_name)).getText().toString());
        }
        return names;
    }

    private static void awaitNames(MainActivity main, String... expected) throws Exception {
        StartApp.await(() -> {
            List<String> names = names(shownList(main));
            // Sorting makes the check independent of the list's own order, so callers must pass
            // the expected names already sorted.
            names.sort(null);
            return names.equals(Arrays.asList(expected));
        });
    }

    private static View row(MainActivity main, String name, int id) throws Exception {
        // Waits until the row exists, then scrolls to it so a view holder is attached.
        // findViewHolderForAdapterPosition gives null for positions that are not laid out.
        StartApp.await(() -> names(shownList(main)).contains(name));
        RecyclerView list = shownList(main);
        int position = names(list).indexOf(name);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 returns the whole row view instead of a child inside it.
        return id == 0 ? row : row.findViewById(id);
    }

    private static Dialog click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the dialog shown most recently, which after the click is the one that click
        // opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void promptAsksForAllFilesAccessAndAGrantedUserSeesFiveTabs() throws Exception {
        MainActivity main = openDocuments(false);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Without the grant, the request text is visible and no tabs are built.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_request).getVisibility());
        assertEquals(0, tabs.getTabCount());
        AlertDialog confirm = (AlertDialog) click(main.findViewById(R.id.tv_request));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must launch the system all-files access screen for a result. The
        // test then grants access and delivers the result, after which five tabs appear and the
        // request text is hidden.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        TestDevice.allFiles(AppOpsManager.MODE_ALLOWED);
        shadowOf(main).receiveResult(settings, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, tabs.getTabCount());
        assertEquals(View.GONE, main.findViewById(R.id.tv_request).getVisibility());

        // A second activity, opened with access already granted, builds the tabs at once; tab 4 is
        // labelled as the PDF tab.
        tabs = openDocuments(true).findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("PDF文档", ((TextView) tabs.getTabAt(4).getCustomView()).getText().toString());
    }

    @Test
    public void eachTabListsItsFormatsAndPullToRefreshFindsANewFile() throws Exception {
        MainActivity main = openDocuments(true);
        awaitNames(main, "a.docx", "b.xlsx", "c.pptx", "d.pdf");
        String[][] perTab = {{"a.docx"}, {"b.xlsx"}, {"c.pptx"}, {"d.pdf"}};
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        for (int i = 0; i < perTab.length; i++) {
            // Tab 0 lists all four formats, and tabs 1 to 4 each list the single file given for
            // them in perTab.
            tabs.getTabAt(i + 1).select();
            awaitNames(main, perTab[i]);
        }

        Files.write(new File(dir, "f.pdf").toPath(), new byte[3]);
        ViewGroup swipe = (ViewGroup) shownList(main).getParent();
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // Simulates a pull-to-refresh: press near the top, move down in 40-pixel steps to y=1000,
        // and release 1100 ms after the press.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 1000; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, 1000, 0));
        // The spinner's animation calls the refresh listener at its end, which comes in a frame
        // that Robolectric never draws.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i).getAnimation() != null) {
                // View.onAnimationEnd is protected, so it is called by reflection on each
                // animating child of the swipe layout.
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(swipe.getChildAt(i));
            }
        }
        // After the refresh, the PDF tab must also list f.pdf, which was written after the list
        // first loaded.
        awaitNames(main, "d.pdf", "f.pdf");
    }

    @Test
    public void tapHandsTheFileToAViewer() throws Exception {
        MainActivity main = openDocuments(true);
        row(main, "d.pdf", 0).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer receives a content URI from the app's file provider rather than a file path,
        // and read permission travels with the intent.
        assertEquals("content://com.dlzsflk.nxl.fileProvider/external/Documents/d.pdf", view.getData().toString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (Cursor file = main.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("d.pdf", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // setUp wrote the name as the content, so d.pdf is 5 bytes long.
            assertEquals(5, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void renameChangesTheFileAndItsRow() throws Exception {
        MainActivity main = openDocuments(true);
        // Opens the row's more menu, then its rename item, and returns the input dialog that
        // appears.
        Dialog input = click(click(row(main, "d.pdf", R.id.iv_more)).findViewById(R.id.tv_rename));
        ((EditText) input.findViewById(R.id.et_content)).setText("report.pdf");
        input.findViewById(R.id.tv_confirm).performClick();
        // Advances the looper 300 ms, so delayed main-thread work queued by the rename gets to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(new File(dir, "d.pdf").exists());
        // The renamed file keeps its original content, the text "d.pdf".
        assertEquals("d.pdf", new String(Files.readAllBytes(new File(dir, "report.pdf").toPath())));
        assertEquals("重命名成功", ShadowToast.getTextOfLatestToast());
        awaitNames(main, "a.docx", "b.xlsx", "c.pptx", "report.pdf");
    }

    @Test
    public void deleteAsksOnceAndRemovesTheFileAndItsRow() throws Exception {
        MainActivity main = openDocuments(true);
        Dialog confirm = click(click(row(main, "b.xlsx", R.id.iv_more)).findViewById(R.id.tv_delete));
        confirm.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(dir, "b.xlsx").exists());
        // Confirming must also close the dialog, so the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        awaitNames(main, "a.docx", "c.pptx", "d.pdf");
    }

    @Test
    public void blankNameIsRefusedAndAFailedRenameSaysSo() throws Exception {
        MainActivity main = openDocuments(true);
        Dialog input = click(click(row(main, "c.pptx", R.id.iv_more)).findViewById(R.id.tv_rename));
        ((EditText) input.findViewById(R.id.et_content)).setText("  ");
        click(input.findViewById(R.id.tv_confirm));
        assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        assertTrue(new File(dir, "c.pptx").exists());

        // Deleting the source first makes the rename fail. The failure toast must appear and no
        // target file may be created.
        new File(dir, "c.pptx").delete();
        ((EditText) input.findViewById(R.id.et_content)).setText("slides.pptx");
        click(input.findViewById(R.id.tv_confirm));
        assertEquals("重命名失败", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir, "slides.pptx").exists());
    }
}
