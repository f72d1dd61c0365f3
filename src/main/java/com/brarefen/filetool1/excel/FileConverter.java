/*
 * Converts an xls, xlsx, rtf, doc or docx source to an HTML file by picking a task from the
 * extension and running it through ConversionJob, then checks that the file appeared.
 */
package com.brarefen.filetool1.excel;

import com.blankj.utilcode.util.FileUtils;
import com.brarefen.filetool1.convert.logged.ConvertTask;
import com.brarefen.filetool1.convert.logged.ExcelHtmlTask;
import com.brarefen.filetool1.convert.logged.RtfHtmlTask;
import com.brarefen.filetool1.convert.logged.WordHtmlTask;

import java.io.File;
import java.io.IOException;

public class FileConverter {

    /**
     * Converts the source (xls, xlsx, rtf, doc, docx) to savePath/name.html and returns savePath;
     * throws when no HTML came out.
     */
    public static String convert(String savePath, String sourcePath) throws Exception {
        ConvertTask task;
        // Lowercased so upper-case extensions such as DOCX match; an unlisted extension throws
        // before the directory is created or anything is deleted.
        switch (FileUtils.getFileExtension(sourcePath).toLowerCase()) {
            case "xls":
            case "xlsx":
                task = new ExcelHtmlTask();
                break;
            case "rtf":
                task = new RtfHtmlTask();
                break;
            case "doc":
            case "docx":
                task = new WordHtmlTask();
                break;
            default:
                throw new IOException("不支持的文件类型：" + sourcePath);
        }
        // For savePath "/out" and source "/a/report.xlsx" this is "/out/report", and the check
        // below looks for "/out/report.html".
        String outFileName = savePath + File.separator + FileUtils.getFileNameNoExtension(sourcePath);
        File html = new File(outFileName + ".html");
        FileUtils.createOrExistsDir(savePath);
        // Removing an old output first keeps the isFile check from passing on a file left by an
        // earlier conversion.
        FileUtils.delete(html);
        new ConversionJob(sourcePath, outFileName).run(task);
        if (!html.isFile()) {
            throw new IOException("转换失败：" + sourcePath);
        }
        return savePath;
    }
}
