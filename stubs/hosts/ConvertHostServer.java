// Stand-in for the conversion service (support.ApiConfig.getConvertUrl(), http://pdfconvert.example) on 127.0.0.1.
// Protocol: POST /api/convertFile?code=N&fileName=NAME[&password=PWD], body = the source file's bytes.
// 200: body = the converted file, Content-Disposition: attachment; filename*=UTF-8''NAME (URL-encoded).
// 400: {"code":400,"msg":"..."} for an unknown code or a file that is not of the code's source type or can't be read.
// Codes (DocumentUtils): 1 PDF→docx, 2 PDF→xlsx, 3 PDF→pptx, 4 PDF→png (pages stacked), 5 Word, 6 Excel, 7 PPT →PDF,
// 8 PDF→txt, 9 TXT→PDF, 14 PDF→html, 15 image→PDF. Converts with PDFBox and POI; text goes into a PDF in
// AR PL SungtiL GB (Latin and Chinese, Debian's fonts-arphic-gbsn00lp).
package hosts;

import com.sun.net.httpserver.HttpExchange;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.BreakType;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.json.JSONObject;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class ConvertHostServer extends LoopbackHost {

    public ConvertHostServer() throws IOException {
        server.createContext("/api/convertFile", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        try {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String name = query.getOrDefault("fileName", "file");
            int dot = name.lastIndexOf('.');
            name = dot > 0 ? name.substring(0, dot) : name;
            byte[] data = exchange.getRequestBody().readAllBytes();
            String[] result = new String[1];
            out = convert(Integer.parseInt(query.getOrDefault("code", "0")), data, query.get("password"), name, result);
            exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename*=UTF-8''"
                    + URLEncoder.encode(name + "." + result[0], "UTF-8").replace("+", "%20"));
            answer(exchange, 200, out);
        } catch (Exception e) {
            String msg = e instanceof IllegalArgumentException ? e.getMessage() : "文件无法转换: " + e;
            out = ("{\"code\":400,\"msg\":" + JSONObject.quote(msg) + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            answer(exchange, 400, out);
        }
    }

    private static byte[] convert(int code, byte[] data, String password, String name, String[] ext) throws Exception {
        switch (code) {
            case 1: case 2: case 3: case 4: case 8: case 14:
                try (PDDocument pdf = PDDocument.load(data, password == null ? "" : password)) {
                    return fromPdf(code, pdf, name, ext);
                } catch (InvalidPasswordException e) {
                    throw new IllegalArgumentException("PDF密码错误");
                }
            case 5: {
                List<String> pages = new ArrayList<>();
                pages.add(ExtractorFactory.createExtractor(new ByteArrayInputStream(data)).getText());
                return textToPdf(pages, ext);
            }
            case 6:
                try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(data))) {
                    DataFormatter formatter = new DataFormatter();
                    List<String> pages = new ArrayList<>();
                    for (Sheet sheet : workbook) {
                        StringBuilder text = new StringBuilder();
                        for (Row row : sheet) {
                            for (Cell cell : row) {
                                text.append(formatter.formatCellValue(cell)).append('\t');
                            }
                            text.append('\n');
                        }
                        pages.add(text.toString());
                    }
                    return textToPdf(pages, ext);
                }
            case 7:
                try (SlideShow<?, ?> show = SlideShowFactory.create(new ByteArrayInputStream(data))) {
                    List<String> pages = new ArrayList<>();
                    for (Slide<?, ?> slide : show.getSlides()) {
                        StringBuilder text = new StringBuilder();
                        for (Shape<?, ?> shape : slide.getShapes()) {
                            if (shape instanceof TextShape) {
                                text.append(((TextShape<?, ?>) shape).getText()).append('\n');
                            }
                        }
                        pages.add(text.toString());
                    }
                    return textToPdf(pages, ext);
                }
            case 9: {
                List<String> pages = new ArrayList<>();
                pages.add(StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(data)).toString());
                if (pages.get(0).indexOf('\0') >= 0) {
                    throw new IllegalArgumentException("不是文本文件");
                }
                return textToPdf(pages, ext);
            }
            case 15: {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
                if (image == null) {
                    throw new IllegalArgumentException("不是图片文件");
                }
                try (PDDocument doc = new PDDocument()) {
                    PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
                    doc.addPage(page);
                    PDImageXObject xObject = LosslessFactory.createFromImage(doc, image);
                    try (PDPageContentStream stream = new PDPageContentStream(doc, page)) {
                        stream.drawImage(xObject, 0, 0, image.getWidth(), image.getHeight());
                    }
                    return save(doc, ext);
                }
            }
            default:
                throw new IllegalArgumentException("不支持的转换类型: " + code);
        }
    }

    private static byte[] fromPdf(int code, PDDocument pdf, String name, String[] ext) throws Exception {
        List<String> pages = new ArrayList<>();
        PDFTextStripper stripper = new PDFTextStripper();
        for (int i = 1; i <= pdf.getNumberOfPages(); i++) {
            stripper.setStartPage(i);
            stripper.setEndPage(i);
            pages.add(stripper.getText(pdf).trim());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (code == 1) {
            ext[0] = "docx";
            try (XWPFDocument doc = new XWPFDocument()) {
                for (int i = 0; i < pages.size(); i++) {
                    for (String line : pages.get(i).split("\r?\n")) {
                        doc.createParagraph().createRun().setText(line);
                    }
                    if (i < pages.size() - 1) {
                        doc.createParagraph().createRun().addBreak(BreakType.PAGE);
                    }
                }
                doc.write(out);
            }
        } else if (code == 2) {
            ext[0] = "xlsx";
            try (XSSFWorkbook workbook = new XSSFWorkbook()) {
                for (int i = 0; i < pages.size(); i++) {
                    XSSFSheet sheet = workbook.createSheet("第" + (i + 1) + "页");
                    String[] lines = pages.get(i).split("\r?\n");
                    for (int r = 0; r < lines.length; r++) {
                        sheet.createRow(r).createCell(0).setCellValue(lines[r]);
                    }
                }
                workbook.write(out);
            }
        } else if (code == 3) {
            ext[0] = "pptx";
            try (XMLSlideShow show = new XMLSlideShow()) {
                for (String page : pages) {
                    XSLFTextBox box = show.createSlide().createTextBox();
                    box.setAnchor(new Rectangle(20, 20, show.getPageSize().width - 40, show.getPageSize().height - 40));
                    box.setText(page);
                }
                show.write(out);
            }
        } else if (code == 4) {
            ext[0] = "png";
            PDFRenderer renderer = new PDFRenderer(pdf);
            List<BufferedImage> images = new ArrayList<>();
            int width = 0, height = 0;
            for (int i = 0; i < pdf.getNumberOfPages(); i++) {
                images.add(renderer.renderImageWithDPI(i, 96));
                width = Math.max(width, images.get(i).getWidth());
                height += images.get(i).getHeight();
            }
            BufferedImage all = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_RGB);
            int y = 0;
            for (BufferedImage image : images) {
                all.getGraphics().drawImage(image, 0, y, null);
                y += image.getHeight();
            }
            ImageIO.write(all, "png", out);
        } else if (code == 8) {
            ext[0] = "txt";
            out.write(String.join("\n\n", pages).getBytes(StandardCharsets.UTF_8));
        } else {
            ext[0] = "html";
            StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                    .append(escape(name)).append("</title></head><body>\n");
            for (String page : pages) {
                html.append("<div class=\"page\">\n");
                for (String line : page.split("\r?\n")) {
                    html.append("<p>").append(escape(line)).append("</p>\n");
                }
                html.append("</div>\n");
            }
            out.write(html.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // Each entry starts a new page; lines are wrapped to the page width and flow onto further pages.
    private static byte[] textToPdf(List<String> pages, String[] ext) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            PDFont font = PDType0Font.load(doc, new File("/usr/share/fonts/truetype/arphic-gbsn00lp/gbsn00lp.ttf"));
            PDRectangle box = PDRectangle.A4;
            float size = 12, leading = 16, margin = 50, width = box.getWidth() - 2 * margin;
            for (String page : pages) {
                List<String> lines = new ArrayList<>();
                for (String line : page.replace("\t", "    ").split("\r?\n")) {
                    StringBuilder current = new StringBuilder();
                    for (int i = 0; i < line.length(); i = line.offsetByCodePoints(i, 1)) {
                        String glyph = new String(Character.toChars(line.codePointAt(i)));
                        try {
                            font.encode(glyph);
                        } catch (IllegalArgumentException e) {
                            glyph = "?";
                        }
                        if (font.getStringWidth(current + glyph) / 1000 * size > width) {
                            lines.add(current.toString());
                            current.setLength(0);
                        }
                        current.append(glyph);
                    }
                    lines.add(current.toString());
                }
                int next = 0;
                do {
                    PDPage pdfPage = new PDPage(box);
                    doc.addPage(pdfPage);
                    try (PDPageContentStream stream = new PDPageContentStream(doc, pdfPage)) {
                        stream.beginText();
                        stream.setFont(font, size);
                        stream.newLineAtOffset(margin, box.getHeight() - margin);
                        for (float y = box.getHeight() - margin; next < lines.size() && y > margin; y -= leading, next++) {
                            stream.showText(lines.get(next));
                            stream.newLineAtOffset(0, -leading);
                        }
                        stream.endText();
                    }
                } while (next < lines.size());
            }
            return save(doc, ext);
        }
    }

    private static byte[] save(PDDocument doc, String[] ext) throws IOException {
        ext[0] = "pdf";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.save(out);
        return out.toByteArray();
    }
}
