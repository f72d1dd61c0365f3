package com.brarefen.filetool1.excel;

import com.telrotro.poi.word2html.Word2HtmlConverter;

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


    /**
     * A legacy Word file (doc), read whatever its header.
     */
    public static int convertLegacy(String xlsPath, String pdfPath) throws IOException {
        try (InputStream in = new FileInputStream(xlsPath)) {
            return convertXls(in, pdfPath);
        }
    }

    /**
     * The OOXML branch (docx); writes pdfPath + ".html" and returns the paragraphs and tables written.
     */
    private static int convertXlsx(InputStream xlsxIn, String pdfPath) throws IOException {
        return Word2HtmlConverter.getInstance().docxToHtml(xlsxIn, new File(pdfPath + ".html"));
    }

    /**
     * The OLE2 branch (doc); writes pdfPath + ".html" and returns the paragraphs written.
     */
    private static int convertXls(InputStream xlsIn, String pdfPath) throws IOException {
        return Word2HtmlConverter.getInstance().docToHtml(xlsIn, new File(pdfPath + ".html"));
    }


}
