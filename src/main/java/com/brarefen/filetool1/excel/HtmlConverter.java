package com.brarefen.filetool1.excel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.tika.exception.TikaException;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.AutoDetectParser;
import org.apache.tika.sax.ToHTMLContentHandler;

import org.xml.sax.SAXException;

public class HtmlConverter {

    /**
     * Always returns null; output goes to htmlPath with ".html" appended, even if it already ends
     * in ".html". Exceptions from parsing or writing are printed and swallowed. Only the three
     * constructors, which run outside the try, can throw to the caller.
     */
    public static String convert(String xlsPath, String htmlPath) throws IOException, SAXException, TikaException {

        ToHTMLContentHandler htmlBuilder = new ToHTMLContentHandler();
        AutoDetectParser xmlParser = new AutoDetectParser();
        Metadata listener = new Metadata();

        try {
            //解析生成HTML 字符串
            xmlParser.parse(
                    new FileInputStream(new File(xlsPath)),
                    htmlBuilder,
                    listener);

            String html = htmlBuilder.toString();

            FileUtils2.writeToFile(html, htmlPath + ".html");
            FileUtils2.notifyFileSaved(htmlPath + ".html");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
