// Stand-in for Aspose.PDF's PdfFileInfo facade (a licensed SDK that is not served): answers from
// PdfBox-Android. Password types: 0 none, 1 user, 2 owner, 3 inaccessible.
package com.aspose.pdf.facades;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;

public class PdfFileInfo {
    private static final int LOCKED = -1;
    private int passwordType;
    private boolean openPassword;

    public void bindPdf(String path) {
        bindPdf(path, "");
    }

    public void bindPdf(String path, String password) {
        String given = password == null ? "" : password;
        int result = open(path, given);
        passwordType = result == LOCKED ? 3 : result;
        openPassword = (given.isEmpty() ? result : open(path, "")) == LOCKED;
    }

    private static int open(String path, String password) {
        try (PDDocument document = PDDocument.load(new File(path), password)) {
            if (!document.isEncrypted()) {
                return 0;
            }
            // A user password opens the document read-only, the owner password with full access.
            return document.getCurrentAccessPermission().isReadOnly() ? 1 : 2;
        } catch (InvalidPasswordException e) {
            return LOCKED;
        } catch (IOException e) {
            return 3;
        }
    }

    public boolean hasOpenPassword() {
        return openPassword;
    }

    public int getPasswordType() {
        return passwordType;
    }
}
