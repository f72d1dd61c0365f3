/*
 * Exercises the document conversion entry points from start to finish. Each test builds a real
 * Office, RTF or image file in a JUnit temporary folder and runs FileConverter.convert or one of
 * the logged tasks on it. It then reads the produced HTML back as UTF-8 and searches it for the
 * expected text. FileConverter.convert takes the output directory first and the source path
 * second, and the tests expect it to write "<source base name>.html" in that directory. Broken
 * inputs must throw, and they must leave no page behind. Robolectric supplies the Android
 * application that Word2HtmlConverter takes as its context.
 */
package com.brarefen.filetool1.excel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.brarefen.filetool1.convert.core.EmbeddedImageExtractor;
import com.brarefen.filetool1.convert.logged.ExcelHtmlTask;
import com.brarefen.filetool1.convert.logged.RtfHtmlTask;
import com.telrotro.poi.word2html.Word2HtmlConverter;
import com.telrotro.poi.word2html.Word2HtmlParams;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.FormulaError;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.util.Units;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.Document;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FileConverterTest {
    /**
     * Eight bytes shaped like the start of a PNG file. They serve as the picture data in the docx
     * and as the body of the extracted image, whose bytes must come back unchanged.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};

    /**
     * A fresh folder for each test, removed afterwards, so output names such as book.html never
     * collide between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Decodes as UTF-8 because the converted pages are checked for Chinese text; a different
     * charset would make those contains checks fail.
     */
    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private File write(String name, byte[] bytes) throws IOException {
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Builds a one-paragraph docx with Chinese text and an inline 8x8 point picture, so the
     * converter must handle a non-ASCII file name and an embedded image together.
     */
    private File docx() throws Exception {
        XWPFDocument document = new XWPFDocument();
        XWPFRun run = document.createParagraph().createRun();
        run.setText("你好 docx");
        run.addPicture(new ByteArrayInputStream(PNG), Document.PICTURE_TYPE_PNG, "pic.png", Units.toEMU(8), Units.toEMU(8));
        File file = new File(tmp.getRoot(), "报告.docx");
        try (OutputStream out = new FileOutputStream(file)) {
            document.write(out);
        }
        return file;
    }

    /**
     * Copies a fixture from the test classpath. If the fixture is absent, getResourceAsStream
     * gives null and the copy throws, failing the test.
     */
    private File legacyDoc() throws IOException {
        File file = new File(tmp.getRoot(), "legacy.doc");
        try (InputStream in = getClass().getResourceAsStream("/convert/legacy.doc")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    @Test
    public void spreadsheetsBecomeHtmlTables() throws Exception {
        String out = new File(tmp.getRoot(), "out").getPath();
        // Holds the .xls bytes after the first pass. It also marks the pass: null means the HSSF
        // workbook is the one being written.
        byte[] xls = null;
        // more cells than an .xls holds styles; the xls is the user's own, beside the xlsx
        for (Workbook workbook : new Workbook[]{new HSSFWorkbook(), new XSSFWorkbook()}) {
            Sheet sheet = workbook.createSheet("表一");
            // 81 rows by 51 columns gives 4131 text cells, and the last one, 格80_50, must appear
            // in the HTML.
            for (int r = 0; r < 81; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < 51; c++) {
                    row.createCell(c).setCellValue("格" + r + "_" + c);
                }
            }
            // An error cell one column past the grid, which the page must render as the #DIV/0!
            // text.
            sheet.getRow(0).createCell(51).setCellErrorValue(FormulaError.DIV0.getCode());
            Row sums = sheet.createRow(81);
            sums.createCell(0).setCellValue(6);
            sums.createCell(1).setCellValue(49);
            // evaluateAll caches the result 6*49=294, so the page is expected to hold ">294<" as
            // that cell's text.
            sums.createCell(2).setCellFormula("A82*B82");
            workbook.getCreationHelper().createFormulaEvaluator().evaluateAll();
            File source = new File(tmp.getRoot(), xls == null ? "book.xls" : "book.xlsx");
            try (OutputStream os = new FileOutputStream(source)) {
                workbook.write(os);
            }
            // Only the first pass stores its bytes. The final assertion compares them with the
            // file on disk to show that converting the xlsx left the xls beside it untouched.
            xls = xls == null ? Files.readAllBytes(source.toPath()) : xls;

            // convert must return the same output directory it was given.
            assertEquals(out, FileConverter.convert(out, source.getPath()));
            String html = read(new File(out, "book.html"));
            assertTrue(html.contains("charset=UTF-8"));
            assertTrue(html.contains("格80_50"));
            assertTrue(html.contains("#DIV/0!"));
            assertTrue(html.contains(">294<"));
        }
        assertArrayEquals(xls, Files.readAllBytes(new File(tmp.getRoot(), "book.xls").toPath()));
    }

    @Test
    public void xlsxCellStylesKeepTheirFill() throws Exception {
        String out = new File(tmp.getRoot(), "out").getPath();
        // one style per cell, as many generated reports have; a red fill on the first
        XSSFWorkbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet("表一");
        // Each of the 82x50=4100 cells gets its own new style, so the converter must map thousands
        // of styles. Only the first cell's style is later given a solid red fill.
        for (int r = 0; r < 82; r++) {
            Row row = sheet.createRow(r);
            for (int c = 0; c < 50; c++) {
                row.createCell(c).setCellValue("格" + r + "_" + c);
                row.getCell(c).setCellStyle(workbook.createCellStyle());
            }
        }
        CellStyle red = sheet.getRow(0).getCell(0).getCellStyle();
        red.setFillForegroundColor(IndexedColors.RED.getIndex());
        red.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        File source = new File(tmp.getRoot(), "styled.xlsx");
        try (OutputStream os = new FileOutputStream(source)) {
            workbook.write(os);
        }
        FileConverter.convert(out, source.getPath());
        String html = read(new File(out, "styled.html"));
        assertTrue(html.contains("格81_49"));
        // IndexedColors.RED has to come out as the hex colour #ff0000 in a background-color rule.
        assertTrue(html.contains("background-color:#ff0000"));
    }

    @Test
    public void brokenFilesFailTheirTask() throws Exception {
        String out = new File(tmp.getRoot(), "task").getPath();
        // files cut short: an .xls after its first blocks, an .rtf inside its binary data
        ByteArrayOutputStream xls = new ByteArrayOutputStream();
        new HSSFWorkbook().write(xls);
        File cut = write("cut.xls", Arrays.copyOf(xls.toByteArray(), 600));
        // The logged tasks take the source path first and the output path second, the reverse of
        // FileConverter.convert.
        assertThrows(Exception.class, () -> new ExcelHtmlTask().convert(cut.getPath(), out));
        // "\bin64" declares 64 raw bytes, but only " cut" follows, so the RTF reader runs out of
        // data inside the binary run.
        File rtf = write("cut.rtf", "{\\rtf1\\ansi\\bin64 cut".getBytes(StandardCharsets.US_ASCII));
        assertThrows(Exception.class, () -> new RtfHtmlTask().convert(rtf.getPath(), out));
    }

    @Test
    public void wordAndRtfBecomeHtml() throws Exception {
        String out = new File(tmp.getRoot(), "out").getPath();
        File rtf = write("note.rtf", "{\\rtf1\\ansi{\\fonttbl{\\f0 Arial;}}\\f0\\pard RTF \\u20320?\\u22909? text\\par}".getBytes(StandardCharsets.US_ASCII));
        FileConverter.convert(out, docx().getPath());
        assertTrue(read(new File(out, "报告.html")).contains("你好 docx"));
        FileConverter.convert(out, legacyDoc().getPath());
        assertTrue(read(new File(out, "legacy.html")).contains("旧版文档 legacy doc text"));
        assertEquals(out, FileConverter.convert(out, rtf.getPath()));
        assertTrue(read(new File(out, "note.html")).contains("RTF 你好 text"));
    }

    @Test
    public void word2HtmlReadsALegacyDoc() throws Exception {
        String out = new File(tmp.getRoot(), "web").getPath();
        // Calls the Word2Html library directly, with the Robolectric application as context. The
        // path it returns is the page it wrote.
        String path = Word2HtmlConverter.getInstance().convert(
                new Word2HtmlParams(RuntimeEnvironment.getApplication(), legacyDoc().getPath(), out, "legacy"));
        assertTrue(read(new File(path)).contains("旧版文档"));
    }

    @Test
    public void brokenFilesThrow() throws Exception {
        String out = new File(tmp.getRoot(), "out").getPath();
        // The same ASCII text is written under five extensions, so each format's reader, and the
        // unknown .txt case, must reject it.
        for (String name : new String[]{"bad.xls", "bad.xlsx", "bad.doc", "bad.docx", "bad.txt"}) {
            File bad = write(name, "not an office file".getBytes(StandardCharsets.US_ASCII));
            assertThrows(name, Exception.class, () -> FileConverter.convert(out, bad.getPath()));
            // All five files share the base name "bad", so one check covers every pass: no failed
            // conversion may leave bad.html behind.
            assertFalse(new File(out, "bad.html").exists());
        }
    }

    @Test
    public void extractedImageKeepsItsExtension() throws Exception {
        File photo = write("photo.jpg", PNG);
        // The output path has no extension. The extractor is expected to add the source's ".jpg",
        // even though the bytes look like a PNG.
        String out = tmp.newFolder("img").getPath() + File.separator + "p";
        new EmbeddedImageExtractor().convert(photo.getPath(), out);
        assertArrayEquals(PNG, Files.readAllBytes(new File(out + ".jpg").toPath()));
    }
}
