/*
 * Converts a Word document into one UTF-8 HTML file plus image files in the same folder. convert
 * chooses the path by sniffing the stream: a zip-based OOXML header goes to docxToHtml, which
 * walks body paragraphs and tables itself and builds the markup in a StringBuilder; anything else
 * goes to docToHtml, which hands the binary document to POI's HWPF WordToHtmlConverter and
 * serializes the resulting DOM. Both paths store pictures through saveImage, which prefixes each
 * with the HTML base name and returns a name relative to the HTML file for the img src. After
 * writing, convert asks the Android media scanner to index the HTML file.
 */
package com.telrotro.poi.word2html;

import android.media.MediaScannerConnection;

import org.apache.poi.POIXMLDocument;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.converter.WordToHtmlConverter;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFPicture;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Word (docx, or doc through HWPF) to one HTML file; the images are written beside it, named
 * after the HTML file.
 */
public class Word2HtmlConverter {
    /**
     * Eager singleton; the converter keeps no per-call state, everything travels through
     * parameters.
     */
    private static final Word2HtmlConverter INSTANCE = new Word2HtmlConverter();

    public static Word2HtmlConverter getInstance() {
        return INSTANCE;
    }

    /**
     * Writes outDir/baseName.html and returns its path; a file that isn't a Word document throws.
     */
    public String convert(Word2HtmlParams params) throws IOException {
        File html = new File(params.outDir, params.baseName + ".html");
        // hasOOXMLHeader peeks at the first bytes and rewinds, which needs a stream supporting
        // mark and reset, so the same stream can then be parsed from its start.
        try (InputStream in = new BufferedInputStream(new FileInputStream(params.sourcePath))) {
            // Everything without the OOXML header, including files that are not Word at all, goes
            // to the HWPF path, which is where a wrong file type fails.
            if (POIXMLDocument.hasOOXMLHeader(in)) {
                docxToHtml(in, html);
            } else {
                docToHtml(in, html);
            }
        }
        // Runs after the try block, so the input is already closed; only the HTML path is scanned,
        // not the images beside it, and the null MIME types and callback leave the type to the
        // scanner and ignore completion.
        MediaScannerConnection.scanFile(params.context, new String[]{html.getPath()}, null, null);
        return html.getPath();
    }

    /**
     * Returns the number of paragraphs and tables written.
     */
    public int docxToHtml(InputStream in, File html) throws IOException {
        // The whole package is parsed into memory before any output, so a damaged file fails here.
        XWPFDocument document = new XWPFDocument(in);
        // Strips only a trailing .html, e.g. report.html gives the title report; other names pass
        // unchanged.
        String name = html.getName().replaceFirst("\\.html$", "");
        StringBuilder body = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(name)).append("</title></head><body>");
        // Only paragraphs and tables are rendered; other body element kinds are skipped but still
        // counted in the return value.
        for (IBodyElement element : document.getBodyElements()) {
            if (element instanceof XWPFParagraph) {
                appendParagraph(body, (XWPFParagraph) element, html);
            } else if (element instanceof XWPFTable) {
                // Each cell's paragraphs go through the same run and picture handling as top-level
                // paragraphs; only getParagraphs is read, so tables inside a cell are not visited.
                body.append("<table border=\"1\">");
                for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                    body.append("<tr>");
                    for (XWPFTableCell cell : row.getTableCells()) {
                        body.append("<td>");
                        for (XWPFParagraph paragraph : cell.getParagraphs()) {
                            appendParagraph(body, paragraph, html);
                        }
                        body.append("</td>");
                    }
                    body.append("</tr>");
                }
                body.append("</table>");
            }
        }
        body.append("</body></html>");
        // The HTML file is opened only after the whole body is built, so a parse failure leaves no
        // partial HTML, although images already saved stay on disk.
        html.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(html)) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Counts every body element, e.g. three paragraphs, one table and one other element give
        // 5.
        return document.getBodyElements().size();
    }

    /**
     * Each run's text is escaped, then wrapped in b, then in i, so a bold italic run becomes
     * <i><b>text</b></i>; the run's pictures follow its text inside the same p.
     */
    private void appendParagraph(StringBuilder body, XWPFParagraph paragraph, File html) {
        body.append("<p>");
        for (XWPFRun run : paragraph.getRuns()) {
            String text = escape(run.text());
            text = run.isBold() ? "<b>" + text + "</b>" : text;
            body.append(run.isItalic() ? "<i>" + text + "</i>" : text);
            // Pictures are written to disk while the HTML is still being built, and the returned
            // file name becomes a relative src.
            for (XWPFPicture picture : run.getEmbeddedPictures()) {
                String src = saveImage(html, picture.getPictureData().getFileName(), picture.getPictureData().getData());
                body.append("<img src=\"").append(escape(src)).append("\"/>");
            }
        }
        body.append("</p>");
    }

    /**
     * Returns the number of paragraphs in the document.
     */
    public int docToHtml(InputStream in, File html) throws IOException {
        // HWPF reads the whole binary document; images are written through the pictures manager
        // during processDocument, before the HTML is serialized.
        HWPFDocument document = new HWPFDocument(in);
        html.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(html)) {
            // WordToHtmlConverter builds its HTML into the empty DOM document supplied here.
            WordToHtmlConverter converter = new WordToHtmlConverter(
                    DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument());
            // The string returned here is what the converter writes as the image src, so it must
            // be the name relative to the HTML file.
            converter.setPicturesManager((content, type, suggestedName, width, height) ->
                    saveImage(html, suggestedName, content));
            converter.processDocument(document);
            // A transformer with no stylesheet copies the DOM as HTML in UTF-8 straight into the
            // open output file.
            Transformer serializer = TransformerFactory.newInstance().newTransformer();
            serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            serializer.setOutputProperty(OutputKeys.METHOD, "html");
            serializer.transform(new DOMSource(converter.getDocument()), new StreamResult(out));
        } catch (ParserConfigurationException | TransformerException e) {
            throw new IOException(e);
        }
        // Paragraph count of the document's range, read after conversion has finished.
        return document.getRange().numParagraphs();
    }

    private String saveImage(File html, String mediaName, byte[] bytes) {
        // E.g. report.html and image1.png give report_image1.png, written in the HTML file's
        // folder.
        String name = html.getName().replaceFirst("\\.html$", "") + "_" + mediaName;
        WordMediaUtils.writeFile(WordMediaUtils.createFile(html.getParent(), name), bytes);
        return name;
    }

    private static String escape(String text) {
        // Ampersand goes first; replacing it later would turn the & of entities already produced
        // into &amp;amp;.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
