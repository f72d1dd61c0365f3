package com.brarefen.filetool1.excel;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import org.apache.poi.POIXMLDocument;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * isXls and isXlsx look at the file's header, not its name: the OLE2 container (xls, doc) and the
 * OOXML package (xlsx, docx).
 */
public class FileUtils2 {

    public static boolean isXls(File file) {
        return POIFSFileSystem.hasPOIFSHeader(header(file));
    }

    public static boolean isXlsx(File file) {
        try {
            return POIXMLDocument.hasOOXMLHeader(new ByteArrayInputStream(header(file)));
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] header(File file) {
        byte[] header = new byte[8];
        try (InputStream in = new FileInputStream(file)) {
            in.read(header);
        } catch (IOException e) {
            // an unreadable file has no known header
        }
        return header;
    }

    public static void writeToFile(String html, String path) throws IOException {
        if (!FileIOUtils.writeFileFromBytesByStream(path, html.getBytes(StandardCharsets.UTF_8))) {
            throw new IOException("cannot write " + path);
        }
    }

    public static void notifyFileSaved(String path) {
        FileUtils.notifySystemToScan(path);
    }

    /**
     * Drops the empty paragraphs that converted documents are full of.
     */
    public static void cleanupFile(String htmlPath) throws IOException {
        String html = FileIOUtils.readFile2String(htmlPath, "UTF-8");
        if (html == null) {
            throw new FileNotFoundException(htmlPath);
        }
        writeToFile(html.replaceAll("<p(\\s[^>]*)?/>|<p(\\s[^>]*)?>(\\s|&nbsp;)*</p>", ""), htmlPath);
    }

    /**
     * Checks that a converter reported content and wrote outFileName + ".html", then announces it.
     */
    public static void writeOutput(int result, String outFileName, String fileExtension) throws IOException {
        File html = new File(outFileName + ".html");
        if (result <= 0 || !html.isFile()) {
            throw new IOException("no html from ." + fileExtension + ": " + html);
        }
        notifyFileSaved(html.getPath());
    }

    /**
     * The image written to base + ".png" takes the extension its source had.
     */
    public static void renameWithExtension(String base, String fileExtension) {
        if (!"png".equalsIgnoreCase(fileExtension)) {
            FileUtils.rename(base + ".png", new File(base).getName() + "." + fileExtension);
        }
    }
}
