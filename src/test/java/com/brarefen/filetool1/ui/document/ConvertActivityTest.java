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
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

import hosts.ConvertHostServer;

@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {
    private static final String TEXT = "Quarterly report 42";
    private ConvertHostServer host;

    @Before
    public void startHost() throws Exception {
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
    public void pdfConvertsToWordExcelAndPpt() throws Exception {
        writePdf();
        String office = "application/vnd.openxmlformats-officedocument.";
        String[] types = {office + "wordprocessingml.document", office + "spreadsheetml.sheet", office + "presentationml.presentation"};
        for (int code = 1; code <= 3; code++) {
            byte[] result = convertAndOpen(code, types[code - 1]);
            assertTrue(ExtractorFactory.createExtractor(new ByteArrayInputStream(result)).getText().contains(TEXT));
        }
    }

    @Test
    public void pdfConvertsToImageTextAndHtml() throws Exception {
        writePdf();
        BufferedImage page = ImageIO.read(new ByteArrayInputStream(convertAndOpen(4, "image/png")));
        assertEquals(612 * 96 / 72, page.getWidth());
        assertTrue(darkPixels(page) > 50);
        assertTrue(new String(convertAndOpen(8, "text/plain"), UTF_8).contains(TEXT));
        assertTrue(new String(convertAndOpen(14, "text/html"), UTF_8).contains("<p>" + TEXT + "</p>"));
    }

    @Test
    public void officeAndTextConvertToPdf() throws Exception {
        try (XWPFDocument doc = new XWPFDocument(); OutputStream out = shared("a.docx")) {
            doc.createParagraph().createRun().setText(TEXT);
            doc.write(out);
        }
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = shared("a.xlsx")) {
            book.createSheet().createRow(0).createCell(0).setCellValue(TEXT);
            book.write(out);
        }
        try (XMLSlideShow show = new XMLSlideShow(); OutputStream out = shared("a.pptx")) {
            show.createSlide().createTextBox().setText(TEXT);
            show.write(out);
        }
        try (OutputStream out = shared("a.txt")) {
            out.write(TEXT.getBytes(UTF_8));
        }
        for (int code : new int[]{5, 6, 7, 9}) {
            try (PDDocument pdf = PDDocument.load(convertAndOpen(code, "application/pdf"))) {
                assertTrue(new PDFTextStripper().getText(pdf).contains(TEXT));
            }
        }
    }

    @Test
    public void imageConvertsToPdf() throws Exception {
        try (OutputStream out = shared("a.png")) {
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", out);
        }
        try (PDDocument pdf = PDDocument.load(convertAndOpen(15, "application/pdf"))) {
            assertEquals(40f, pdf.getPage(0).getMediaBox().getWidth(), 0.01);
            assertTrue(pdf.getPage(0).getResources().getXObjectNames().iterator().hasNext());
        }
    }

    @Test
    public void brokenFileShowsTheFailure() throws Exception {
        try (OutputStream out = shared("broken.docx")) {
            out.write("not a document".getBytes(UTF_8));
        }
        ConvertActivity activity = startFromList(5);
        TextView state = activity.findViewById(R.id.tv_convert_state);
        waitFor(() -> state.getText().toString().startsWith("转换失败"));
        assertNull(activity.findViewById(R.id.tv_open));
        assertEquals(0, convertedFiles(activity));
    }

    @Test
    public void cancelLeavesNoResult() throws Exception {
        writePdf();
        ConvertActivity cancelled = startFromList(3);
        cancelled.findViewById(R.id.tv_canll).performClick();
        assertTrue(cancelled.isFinishing());
        // The host answers one request at a time, so the cancelled job's answer comes first.
        convertAndOpen(8, "text/plain");
        assertNull(cancelled.findViewById(R.id.tv_open));
        assertEquals(1, convertedFiles(cancelled));
    }

    // From the document list of the code: taps its one file, runs the conversion, opens the
    // result and returns what the opening intent points at.
    private byte[] convertAndOpen(int code, String type) throws Exception {
        ConvertActivity activity = startFromList(code);
        waitFor(() -> activity.findViewById(R.id.tv_open) != null);
        File result = new File(((TextView) activity.findViewById(R.id.tv_file_path)).getText().toString(),
                ((TextView) activity.findViewById(R.id.tv_file_name)).getText().toString());
        activity.findViewById(R.id.tv_open).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(type, open.getType());
        assertEquals(FileProvider.getUriForFile(activity, "com.dlzsflk.nxl.fileProvider", result), open.getData());
        return Files.readAllBytes(result.toPath());
    }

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

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static long convertedFiles(ConvertActivity activity) throws Exception {
        try (Stream<java.nio.file.Path> files = Files.walk(new File(activity.getExternalFilesDir(null), "convert").toPath())) {
            return files.filter(Files::isRegularFile).count();
        }
    }

    private static int darkPixels(BufferedImage image) {
        int dark = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                dark += (image.getRGB(x, y) & 0xff) < 128 ? 1 : 0;
            }
        }
        return dark;
    }

    private static OutputStream shared(String name) throws Exception {
        return new FileOutputStream(new File(Environment.getExternalStorageDirectory(), name));
    }

    private static void writePdf() throws Exception {
        try (PDDocument pdf = new PDDocument(); OutputStream out = shared("a.pdf")) {
            PDPage page = new PDPage();
            pdf.addPage(page);
            try (PDPageContentStream stream = new PDPageContentStream(pdf, page)) {
                stream.beginText();
                stream.setFont(PDType1Font.HELVETICA, 14);
                stream.newLineAtOffset(60, 700);
                stream.showText(TEXT);
                stream.endText();
            }
            pdf.save(out);
        }
    }
}
