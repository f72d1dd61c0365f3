/*
 * Shared by the PDF screens: each passes a source path, an optional password and an Editor, and
 * gets the loading dialog, a background load-edit-save and the result toast. The Editor and all
 * file work run on a new plain thread; the dialog, toasts and pathView are touched only inside
 * runOnUiThread. An outcome of 0 means success; any other value is the string resource to toast.
 */
package com.brarefen.filetool1.ui.document;

import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.utils.VtbFileUtil;
import com.dlzsflk.nxl.R;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * Opens the PDF off the main thread, lets the screen change it, and writes the copy into the
 * app's output folder dirName as name_yyyyMMddHHmmss.pdf; its place is then shown in pathView.
 */
class PdfSaveHelper {

    /**
     * Change applied to the loaded document before it is saved; it runs on the worker thread, so
     * it must not touch views.
     */
    interface Editor {
        void edit(PDDocument document) throws IOException;
    }

    static void save(BaseActivity<?, ?> activity, TextView pathView, String path, String password,
                     String dirName, int lockedMessage, Editor editor) {
        activity.showLoadingDialog();
        new Thread(() -> {
            String folder = VtbFileUtil.getBaseFilePath(activity, dirName);
            // For a source named report.pdf the copy is report_ followed by 14 timestamp digits
            // and .pdf.
            File out = new File(folder, FileUtils.getFileNameNoExtension(path) + "_"
                    + TimeUtils.getNowString(new SimpleDateFormat("yyyyMMddHHmmss")) + ".pdf");
            int failure = 0;
            // A null password opens with the empty string; try-with-resources closes the document
            // before the main-thread callback runs.
            try (PDDocument document = PDDocument.load(new File(path), password == null ? "" : password)) {
                editor.edit(document);
                document.save(out);
            } catch (InvalidPasswordException e) {
                failure = lockedMessage;
            } catch (IOException e) {
                e.printStackTrace();
                failure = R.string.pdf_save_failed;
            }
            // failure is reassigned above, so the lambda needs this final copy.
            int message = failure;
            activity.runOnUiThread(() -> {
                activity.hideLoadingDialog();
                if (message != 0) {
                    ToastUtils.showShort(activity.getString(message));
                    return;
                }
                pathView.setText(activity.getString(R.string.pdf_save_path, out.getPath()));
                ToastUtils.showShort(activity.getString(R.string.pdf_save_succeed, folder));
            });
        }).start();
    }
}
