package com.brarefen.filetool1.excel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileConverter2 {


    /**
     * Picks the reader from FileUtils2.isXlsx on the path. The stream is opened before that check
     * and closed in finally whichever branch runs or throws.
     */
    public static int convert(String xlsPath, String pdfPath) throws IOException {

        FileInputStream fis = null;
        int pageCount;
        try {

            fis = new FileInputStream(new File(xlsPath));
            if (FileUtils2.isXlsx(new File(xlsPath))) {
                pageCount = convertXlsx(fis, pdfPath);
            } else {
                pageCount = convertXls(fis, pdfPath);

            }
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
        return pageCount;

    }


    public static int convertLegacy(String xlsPath, String pdfPath) {
        return 0;
    }

    private static int convertXlsx(InputStream xlsxIn, String pdfPath) throws IOException {
        return 0;
    }

    private static int convertXls(InputStream xlsIn, String pdfPath) throws IOException {
        return 0;
    }


}
