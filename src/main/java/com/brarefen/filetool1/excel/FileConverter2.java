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
    public static int convert(String wordPath, String outFileName) throws IOException {

        FileInputStream fis = null;
        int written;
        try {

            fis = new FileInputStream(new File(wordPath));
            if (FileUtils2.isXlsx(new File(wordPath))) {
                written = convertDocx(fis, outFileName);
            } else {
                written = convertDoc(fis, outFileName);

            }
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
        return written;

    }


    /**
     * A legacy Word file (doc), read whatever its header.
     */
    public static int convertLegacy(String wordPath, String outFileName) throws IOException {
        try (InputStream in = new FileInputStream(wordPath)) {
            return convertDoc(in, outFileName);
        }
    }

    /**
     * The OOXML branch (docx); writes outFileName + ".html" and returns the paragraphs and tables written.
     */
    private static int convertDocx(InputStream docxIn, String outFileName) throws IOException {
        return Word2HtmlConverter.getInstance().docxToHtml(docxIn, new File(outFileName + ".html"));
    }

    /**
     * The OLE2 branch (doc); writes outFileName + ".html" and returns the paragraphs written.
     */
    private static int convertDoc(InputStream docIn, String outFileName) throws IOException {
        return Word2HtmlConverter.getInstance().docToHtml(docIn, new File(outFileName + ".html"));
    }


}
