/*
 * Robolectric tests that start each password tool from the document list and then check the PDF it
 * saves with desktop PDFBox. Every source file is made by makePdf. A test reaches a screen in one
 * of two ways: openList launches DocumentListActivity and waits for its rows, then clickRow taps a
 * file, or follow taps a file and replays the started intent into the next screen. tap idles the
 * main looper after each click so that dialogs, toasts and started intents exist before the
 * asserts. savedCopy then reads the output path from the screen's tv_save_path label.
 */
package com.brarefen.filetool1.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.filetool1.StartApp;
import com.brarefen.filetool1.adapter.FileRecycleAdapter;
import com.dlzsflk.nxl.R;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfPasswordToolsTest {

    /**
     * Resolves the expected message strings, so the asserts compare against whatever the resources
     * hold.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void passwordDialogChecksFileFieldAndPasswordBeforeWatermarking() throws Exception {
        // Both files share the password "secret". Only "gone" is deleted later, to reach the
        // missing-file message with a correct password.
        File gone = makePdf("gone.pdf", "secret");
        File kept = makePdf("kept.pdf", "secret");
        // 17 is the function code handed to the list. Two rows are awaited because the list must
        // show both files before a row can be tapped.
        DocumentListActivity list = openList(17, 2);

        clickRow(list, gone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.password_notnull), commit(dialog, ""));
        assertEquals(app.getString(R.string.password_error), commit(dialog, "wrong"));
        // The file is deleted only after the empty and wrong-password cases. That way the third
        // commit, which uses the right password, can fail only because the file no longer exists.
        assertTrue(gone.delete());
        assertEquals(app.getString(R.string.filename_noexist), commit(dialog, "secret"));
        tap(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());

        clickRow(list, kept);
        commit(ShadowDialog.getLatestDialog(), "secret");
        assertFalse(dialog.isShowing());
        // A correct password on an existing file starts PdfWaterMarkActivity, passes the path and
        // password as extras, and finishes the list.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PdfWaterMarkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(kept.getPath(), next.getStringExtra("path"));
        assertEquals("secret", next.getStringExtra("password"));
        assertTrue(list.isFinishing());

        // The watermark screen is built from the captured intent, so it gets the same path and
        // password extras.
        PdfWaterMarkActivity screen = Robolectric.buildActivity(PdfWaterMarkActivity.class, next).setup().get();
        ((EditText) screen.findViewById(R.id.et_watermark)).setText("TOP");
        tap(screen.findViewById(R.id.tv_commit));
        File out = savedCopy(screen, "watermark");
        // The copy must still be protected: loading it without a password throws, while "secret"
        // opens it. Whitespace is stripped because text extraction may split or space the drawn
        // text.
        assertThrows(InvalidPasswordException.class, () -> PDDocument.load(out).close());
        try (PDDocument document = PDDocument.load(out, "secret")) {
            assertTrue(new PDFTextStripper().getText(document).replaceAll("\\s", "").contains("TOP"));
        }
    }

    @Test
    public void encryptedCopyOpensOnlyWithThePassword() throws Exception {
        File source = makePdf("plain.pdf", null);
        // A file without a password goes straight to the next screen; follow asserts that no
        // dialog was shown.
        PdfEncryptActivity screen = follow(openList(18, 1), source, PdfEncryptActivity.class);
        tap(screen.findViewById(R.id.tv_commit));
        // An empty password field is rejected with a toast, and nothing is saved.
        assertEquals(app.getString(R.string.password_notnull), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_password)).setText("k3y");
        tap(screen.findViewById(R.id.tv_commit));

        File out = savedCopy(screen, "encrypt");
        assertThrows(InvalidPasswordException.class, () -> PDDocument.load(out).close());
        try (PDDocument document = PDDocument.load(out, "k3y")) {
            assertTrue(document.isEncrypted());
            // The encrypted copy keeps both pages of the source.
            assertEquals(2, document.getNumberOfPages());
        }
    }

    @Test
    public void decryptRefusesAWrongPasswordAndWritesAnOpenCopy() throws Exception {
        File source = makePdf("locked.pdf", "k3y");
        PdfDecryptActivity screen = follow(openList(19, 1), source, PdfDecryptActivity.class);
        EditText field = screen.findViewById(R.id.et_password);
        field.setText("nope");
        tap(screen.findViewById(R.id.tv_commit));
        // The wrong-password toast is awaited rather than read at once, because it may be posted
        // after the click returns.
        StartApp.await(() -> app.getString(R.string.password_error).equals(ShadowToast.getTextOfLatestToast()));
        // An empty save-path label shows that nothing was written for the wrong password.
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_save_path)).getText().toString());

        field.setText("k3y");
        tap(screen.findViewById(R.id.tv_commit));
        // The decrypted copy opens with no password at all.
        try (PDDocument document = PDDocument.load(savedCopy(screen, "decrypt"))) {
            assertFalse(document.isEncrypted());
            assertEquals(2, document.getNumberOfPages());
        }
    }

    @Test
    public void watermarkTextIsOnEveryPageOfTheCopy() throws Exception {
        File source = makePdf("report.pdf", null);
        PdfWaterMarkActivity screen = follow(openList(17, 1), source, PdfWaterMarkActivity.class);
        tap(screen.findViewById(R.id.tv_setting));
        // The settings popup is added to the window manager rather than shown as a Dialog, so the
        // newest window view is taken as the popup.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
        View popup = windows.get(windows.size() - 1);
        tap(popup.findViewById(R.id.rb_size_large));
        tap(popup.findViewById(R.id.rb_color_red));
        tap(popup.findViewById(R.id.tv_confirm));
        ((EditText) screen.findViewById(R.id.et_watermark)).setText("机密 Draft");
        tap(screen.findViewById(R.id.tv_commit));

        try (PDDocument document = PDDocument.load(savedCopy(screen, "watermark"))) {
            PDFTextStripper stripper = new PDFTextStripper();
            // Start and end page are set to the same number so that each page is checked on its
            // own. A watermark drawn on page 1 only would fail at page 2.
            for (int page = 1; page <= 2; page++) {
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                assertTrue(stripper.getText(document).replaceAll("\\s", "").contains("机密Draft"));
            }
        }
    }

    /**
     * Writes two default-size blank pages to external storage. A non-null password becomes both
     * the owner and the user password; null leaves the file unprotected.
     */
    private static File makePdf(String name, String password) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.addPage(new PDPage());
            if (password != null) {
                document.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
            }
            document.save(file);
        }
        return file;
    }

    private DocumentListActivity openList(int function, int rows) throws InterruptedException {
        // A bare Activity acts as the caller, so the intent built by the static starter can be
        // captured and replayed into a real DocumentListActivity.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DocumentListActivity.goDocumentListActivity(home, function);
        DocumentListActivity list = Robolectric.buildActivity(DocumentListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView files = list.findViewById(R.id.rv_files);
        // The list fills its adapter after setup, so the test waits until it holds exactly the
        // expected number of rows.
        StartApp.await(() -> files.getAdapter().getItemCount() == rows);
        return list;
    }

    private static void clickRow(DocumentListActivity list, File file) {
        RecyclerView files = list.findViewById(R.id.rv_files);
        // The RecyclerView is measured and laid out at 480 by 800 so that view holders exist.
        // Without this, findViewHolderForAdapterPosition gives null for the rows.
        files.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        files.layout(0, 0, 480, 800);
        FileRecycleAdapter adapter = (FileRecycleAdapter) files.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are matched by File equality, that is by path. A file listed twice would be
            // tapped twice.
            if (adapter.getItem(i).equals(file)) {
                tap(files.findViewHolderForAdapterPosition(i).itemView);
            }
        }
    }

    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs the work posted by the click before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the password into the dialog's et_new_name field and commits. It returns the dialog's
     * error text, which stays on screen when the dialog rejects the input.
     */
    private static String commit(Dialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.et_new_name)).setText(password);
        tap(dialog.findViewById(R.id.tv_commit));
        return ((TextView) dialog.findViewById(R.id.tv_error_message)).getText().toString();
    }

    private static <T extends Activity> T follow(DocumentListActivity list, File file, Class<T> screen) {
        clickRow(list, file);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // A dialog here would mean the list asked for a password that the tested screen does not
        // need.
        assertNull(ShadowDialog.getLatestDialog());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private File savedCopy(Activity screen, String folder) throws InterruptedException {
        TextView place = screen.findViewById(R.id.tv_save_path);
        // The label stays empty until the tool has finished writing, so its first text marks
        // completion.
        StartApp.await(() -> place.getText().length() > 0);
        // The label is pdf_save_path formatted with the path. Formatting with "" gives the prefix
        // alone, and its length is cut off. For example, a prefix P with text
        // "P/base/encrypt/x.pdf" leaves "/base/encrypt/x.pdf". This assumes the placeholder ends
        // the string.
        File out = new File(place.getText().toString().substring(app.getString(R.string.pdf_save_path, "").length()));
        // Each tool must save under the folder that VtbFileUtil names for it.
        assertEquals(VtbFileUtil.getBaseFilePath(app, folder), out.getParent());
        return out;
    }
}
