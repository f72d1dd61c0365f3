/*
 * Runs document conversions end to end under Robolectric. A file is written to shared storage,
 * DocumentListActivity is opened for a function code, its first row is tapped, and ConvertActivity
 * sends the file to a local convert host whose origin is put in "host.pdfconvert.example".
 * Conversion runs in the background, so waitFor polls with short sleeps and idles the main looper
 * between checks. Each test starts a fresh host and clears the property afterwards. Results are
 * checked through the intent behind the open button (its type and FileProvider URI) and by
 * counting the files under the app's "convert" folder.
 */
package com.brarefen.filetool1.ui.document;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.filetool1.TestDevice;
import com.dlzsflk.nxl.R;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import hosts.ConvertHostServer;

@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {
    /**
     * Mixes Chinese and Latin characters, so the test shows the PDF keeps non-ASCII text after
     * conversion.
     */
    private static final String TEXT = "会议纪要 第三季度 Q3";
    private ConvertHostServer host;

    @Before
    public void startHost() throws Exception {
        // Sets all-files access to MODE_ALLOWED through TestDevice before any list is opened, so
        // the list screen can read shared storage.
        TestDevice.allFiles(AppOpsManager.MODE_ALLOWED);
        host = new ConvertHostServer();
        System.setProperty("host.pdfconvert.example", host.getOrigin());
    }

    @After
    public void stopHost() {
        host.stop();
        System.clearProperty("host.pdfconvert.example");
    }

    @Test
    public void wordConvertsToPdfWithChineseText() throws Exception {
        // Writes a one-paragraph .docx at the storage root; code 5 lists it and the result is
        // expected to be a PDF.
        try (XWPFDocument doc = new XWPFDocument(); OutputStream out = shared("a.docx")) {
            doc.createParagraph().createRun().setText(TEXT);
            doc.write(out);
        }
        // Loads the converted bytes with PDFBox and checks that the extracted text still contains
        // the original paragraph.
        try (PDDocument pdf = PDDocument.load(convertAndOpen(5, "application/pdf"))) {
            assertTrue(new PDFTextStripper().getText(pdf).contains(TEXT));
        }
    }

    @Test
    public void brokenFileShowsTheFailure() throws Exception {
        try (OutputStream out = shared("broken.docx")) {
            // Plain text under a .docx name, so the file is listed but the conversion fails.
            out.write("not a document".getBytes(UTF_8));
        }
        ConvertActivity activity = startFromList(5);
        TextView state = activity.findViewById(R.id.tv_convert_state);
        waitFor(() -> state.getText().toString().startsWith("转换失败"));
        // The open button never appears and no output file is written when the conversion fails.
        assertNull(activity.findViewById(R.id.tv_open));
        assertEquals(0, convertedFiles(activity));
    }

    @Test
    public void cancelLeavesNoResult() throws Exception {
        writePdf();
        // Code 3 lists the PDF; cancelling finishes ConvertActivity straight away.
        ConvertActivity cancelled = startFromList(3);
        cancelled.findViewById(R.id.tv_canll).performClick();
        assertTrue(cancelled.isFinishing());
        // The host answers one request at a time, so the cancelled job's answer comes first.
        convertAndOpen(8, "text/plain");
        assertNull(cancelled.findViewById(R.id.tv_open));
        // After the cancel and a second complete conversion, exactly one file exists under the
        // "convert" folder.
        assertEquals(1, convertedFiles(cancelled));
    }

    // From the document list of the code: taps its one file, runs the conversion, opens the
    // result and returns what the opening intent points at.
    private byte[] convertAndOpen(int code, String type) throws Exception {
        // The open button appearing marks a finished conversion; the test waits for it before
        // reading the path and name labels.
        ConvertActivity activity = startFromList(code);
        waitFor(() -> activity.findViewById(R.id.tv_open) != null);
        // The output file is rebuilt from the folder shown in tv_file_path and the name shown in
        // tv_file_name.
        File result = new File(((TextView) activity.findViewById(R.id.tv_file_path)).getText().toString(),
                ((TextView) activity.findViewById(R.id.tv_file_name)).getText().toString());
        activity.findViewById(R.id.tv_open).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(type, open.getType());
        // The data URI must match what FileProvider builds for the result file under the app's
        // provider authority.
        assertEquals(FileProvider.getUriForFile(activity, "com.dlzsflk.nxl.fileProvider", result), open.getData());
        return Files.readAllBytes(result.toPath());
    }

    /**
     * Goes through goDocumentListActivity so the list gets the same intent the app builds for that
     * code. It then waits for row 0 to be bound and checks that tapping it starts ConvertActivity.
     */
    private ConvertActivity startFromList(int code) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DocumentListActivity.goDocumentListActivity(caller, code);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        DocumentListActivity list = Robolectric.buildActivity(DocumentListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_files);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent convert = shadowOf(list).getNextStartedActivity();
        assertEquals(ConvertActivity.class.getName(), convert.getComponent().getClassName());
        return Robolectric.buildActivity(ConvertActivity.class, convert).setup().get();
    }

    /**
     * Polls up to 600 times at 50 ms, about 30 seconds, idling the main looper each round so
     * posted callbacks run. The final assert fails the test if the condition never became true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static long convertedFiles(ConvertActivity activity) throws Exception {
        // Files.walk throws if the "convert" folder does not exist, so a count of 0 means the
        // folder exists but holds no regular files.
        try (Stream<java.nio.file.Path> files = Files.walk(new File(activity.getExternalFilesDir(null), "convert").toPath())) {
            return files.filter(Files::isRegularFile).count();
        }
    }

    private static OutputStream shared(String name) throws Exception {
        // Opens a stream to a file at the storage root; the caller closes it with
        // try-with-resources.
        return new FileOutputStream(new File(Environment.getExternalStorageDirectory(), name));
    }

    private static void writePdf() throws Exception {
        // Saves a single blank page so code 3 has a valid PDF to list.
        try (PDDocument pdf = new PDDocument(); OutputStream out = shared("a.pdf")) {
            pdf.addPage(new PDPage());
            pdf.save(out);
        }
    }
}
