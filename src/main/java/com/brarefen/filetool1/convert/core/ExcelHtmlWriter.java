/*
 * Renders a spreadsheet as HTML at outFileName + ".html". convert first makes sure the input is an
 * .xls file, turning other files into a temporary .xls copy with XlsxToXlsConverter. It then opens
 * that file and hands the stream to writeHtml, which loads it with POI's HSSF model, builds an
 * HTML DOM with ExcelToHtmlConverter and serialises it as UTF-8. The input stream is closed and
 * any temporary copy deleted whether or not writing succeeds.
 */
package com.brarefen.filetool1.convert.core;

import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.filetool1.excel.FileUtils2;
import com.brarefen.filetool1.excel.XlsxToXlsConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.poi.hssf.converter.ExcelToHtmlConverter;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.w3c.dom.Document;

public class ExcelHtmlWriter implements ConvertStep{
    private static final Logger logger = Logger.getLogger(ExcelHtmlWriter.class.getSimpleName());
    /**
     * Errors reach the caller. The writer is closed even on failure.
     */
    private static void writeHtml(InputStream inputStream,String outFileName) throws Exception {
        Writer writer = null;
        try {
            // HSSFWorkbook reads only the binary .xls format, which is why convert converts other
            // inputs before calling this method.
            HSSFWorkbook hssfWorkbook= new HSSFWorkbook(inputStream);
            ExcelToHtmlConverter converter = new ExcelToHtmlConverter(DocumentBuilderFactory
                    .newInstance().newDocumentBuilder().newDocument());
            // Drops the A, B, C header row and the row-number column, and keeps leading spaces as
            // plain spaces rather than non-breaking ones.
            converter.setOutputColumnHeaders(false);
            converter.setOutputRowNumbers(false);
            converter.setOutputLeadingSpacesAsNonBreaking(false);
            converter.setOutputRowNumbers(false);
            converter.processWorkbook(hssfWorkbook);
            Document document = converter.getDocument();
            // The output file is opened only after the workbook has been converted, so a parse
            // failure creates no .html file; the writer's UTF-8 matches the ENCODING property set
            // below.
            writer = new OutputStreamWriter(new FileOutputStream(outFileName + ".html"), StandardCharsets.UTF_8);
            DOMSource domSource = new DOMSource(document);
            StreamResult streamResult = new StreamResult(writer);
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer serializer = tf.newTransformer();
            serializer.setOutputProperty(OutputKeys.ENCODING,"UTF-8");
            serializer.setOutputProperty(OutputKeys.INDENT, "no");
            // The html method serialises with HTML rules, e.g. empty elements are written without
            // XML self-closing slashes.
            serializer.setOutputProperty(OutputKeys.METHOD, "html");
            serializer.transform(domSource,streamResult);
        } finally {
            if(writer!=null){
                try {
                    writer.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    public void convert(String inputFilePath,String outFileName)  throws Exception{
        File file = new File(inputFilePath);
        // A missing file is only logged, and opening it below then fails with
        // FileNotFoundException.
        if (!file.exists()) {
            VtbLogUtil.e("file not found:" + inputFilePath);
        }
        // Non-xls input is first converted to an .xls copy in the temporary folder, deleted once read
        File copy = null;
        if (!FileUtils2.isXls(file)) {
            // Conversion errors reach the caller.
            XlsxToXlsConverter converter = new XlsxToXlsConverter(file);
            converter.convert();
            copy = new File(converter.getXlsPath());
            file = copy;
        }
        InputStream inputStream = null;
        try {
            // Points at the temporary copy when a conversion happened, and otherwise at the
            // original input.
            inputStream = new FileInputStream(file);
            writeHtml(inputStream,outFileName);
        }finally {
            if(inputStream!=null){
                try {
                    inputStream.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
            // Runs after the stream is closed, so the copy is never deleted while still open; the
            // result of delete is not checked.
            if (copy != null) {
                copy.delete();
            }
        }
    }
}
