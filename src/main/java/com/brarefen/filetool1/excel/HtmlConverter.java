package com.brarefen.filetool1.excel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.tika.exception.TikaException;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.AutoDetectParser;
import org.apache.tika.sax.ToHTMLContentHandler;

import org.xml.sax.SAXException;

public class HtmlConverter {

    /**
     * Always returns null; output goes to htmlPath with ".html" appended, even if it already ends
     * in ".html". Exceptions from reading, parsing or writing reach the caller.
     */
    public static String convert(String sourcePath, String htmlPath) throws IOException, SAXException, TikaException {

        ToHTMLContentHandler htmlBuilder = new ToHTMLContentHandler();
        AutoDetectParser parser = new AutoDetectParser();
        Metadata metadata = new Metadata();

        try (InputStream in = new FileInputStream(new File(sourcePath))) {
            //解析生成HTML 字符串
            parser.parse(
                    in,
                    htmlBuilder,
                    metadata);

            String html = htmlBuilder.toString();

            FileUtils2.writeToFile(html, htmlPath + ".html");
            FileUtils2.notifyFileSaved(htmlPath + ".html");

        }
        return null;
    }


}
