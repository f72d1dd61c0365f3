/*
 * Wraps ExcelHtmlWriter with start, success and elapsed-time log lines, naming outFileName +
 * ".html" as the output. If the writer throws, the exception propagates and neither the success
 * line nor the timing line is logged.
 */
package com.brarefen.filetool1.convert.logged;

import com.brarefen.filetool1.convert.core.ExcelHtmlWriter;

import java.util.logging.Logger;

public class ExcelHtmlTask implements ConvertTask {
    private static final Logger logger = Logger.getLogger(ExcelHtmlTask.class.getSimpleName());

    @Override
    public void convert(String inputFilePath, String outFileName) throws Exception {
        logger.info("将excel转换为html文件开始,输出文件 [" + outFileName + ".html]......");
        long startTime = System.currentTimeMillis();
        ExcelHtmlWriter writer = new ExcelHtmlWriter();
        writer.convert(inputFilePath, outFileName);
        logger.info("将excel转换为html文件......ok");
        // Taken after the success log call, so the elapsed time includes that logging.
        long endTime = System.currentTimeMillis();
        logger.info("Generate "+outFileName+".html with "+(endTime-startTime)+" ms.");
    }
}
