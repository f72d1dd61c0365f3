/*
 * Tests Office-to-HTML conversion started from the document list. A workbook or Word file is
 * written at the storage root, the list is opened for a code, and its only row is tapped. The
 * outcome is then read from the toast, from the WebViewActivity started through the application,
 * or from the absence of both. StartApp.await waits for the background conversion, and all-files
 * access is allowed before each test.
 */
package com.brarefen.filetool1.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.filetool1.StartApp;
import com.brarefen.filetool1.ui.web.WebViewActivity;
import com.brarefen.filetool1.TestDevice;
import com.dlzsflk.nxl.R;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OfficeToHtmlTest {

    private Application app;

    @Before
    public void setUp() {
        // Activities started from the application context are read from this Application's shadow,
        // not from the list activity's.
        app = RuntimeEnvironment.getApplication();
        TestDevice.allFiles(AppOpsManager.MODE_ALLOWED);
    }

    private static File shared(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    /**
     * Writes a one-paragraph .docx at the storage root and returns the file.
     */
    private static File docx(String name, String text) throws Exception {
        XWPFDocument document = new XWPFDocument();
        document.createParagraph().createRun().setText(text);
        File file = shared(name);
        try (OutputStream out = new FileOutputStream(file)) {
            document.write(out);
        }
        return file;
    }

    /** Opens the list for the code and taps its only row. */
    private DocumentListActivity tapOnlyFile(int code) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DocumentListActivity.goDocumentListActivity(caller, code);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        DocumentListActivity list = Robolectric.buildActivity(DocumentListActivity.class, intent).setup().get();
        // Waits for exactly one row, then lays the list out at 480x800 so that child 0 exists and
        // can be clicked directly.
        RecyclerView files = list.findViewById(R.id.rv_files);
        StartApp.await(() -> files.getAdapter().getItemCount() == 1);
        files.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        files.layout(0, 0, 480, 800);
        files.getChildAt(0).performClick();
        return list;
    }

    @Test
    public void xlsBecomesHtmlAndTheToastSaysWhere() throws Exception {
        HSSFWorkbook workbook = new HSSFWorkbook();
        // A single sheet with one cell holding the text that must reach the HTML.
        workbook.createSheet("表一").createRow(0).createCell(0).setCellValue("季度销量 42");
        try (OutputStream out = new FileOutputStream(shared("销量.xls"))) {
            workbook.write(out);
        }
        // Code 28; success shows a toast instead of opening a page.
        DocumentListActivity list = tapOnlyFile(28);
        StartApp.await(() -> ShadowToast.getLatestToast() != null);
        String toast = TestDevice.toast();
        assertTrue(toast, toast.startsWith("转换成功"));
        // The output folder is the text after the full-width colon '：' in the toast; the file
        // takes the source name with .html.
        File html = new File(toast.substring(toast.indexOf('：') + 1), "销量.html");
        assertTrue(new String(Files.readAllBytes(html.toPath()), StandardCharsets.UTF_8).contains("季度销量 42"));
        // The list finishes once the conversion succeeds.
        assertTrue(list.isFinishing());
    }

    @Test
    public void wordToHtmlOpensTheWebView() throws Exception {
        docx("周报.docx", "本周完成 web view");
        DocumentListActivity list = tapOnlyFile(25);
        // Code 25 finishes the list and starts WebViewActivity from the application context, so
        // the test waits for the list to finish first.
        StartApp.await(list::isFinishing);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The "path" extra holds the generated HTML file, named after the source file.
        File html = new File(web.getStringExtra("path"));
        assertEquals("周报.html", html.getName());
        assertTrue(new String(Files.readAllBytes(html.toPath()), StandardCharsets.UTF_8).contains("本周完成 web view"));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        WebView view = page.findViewById(R.id.web_view);
        // The WebView must load the file URI of the generated page.
        assertEquals(Uri.fromFile(html).toString(), shadowOf(view).getLastLoadedUrl());
        page.findViewById(R.id.iv_left_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void brokenFileReportsFailure() throws Exception {
        // ASCII text under a .docx name, so the file is listed but conversion fails.
        Files.write(shared("坏.docx").toPath(), "not a word file".getBytes(StandardCharsets.US_ASCII));
        DocumentListActivity list = tapOnlyFile(25);
        StartApp.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("转换失败", TestDevice.toast());
        // On failure no activity is started and the list stays open.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(list.isFinishing());
    }
}
