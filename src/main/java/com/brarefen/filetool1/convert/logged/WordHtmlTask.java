/*
 * Runs WordToHtmlStep, which also cleans the resulting .html file, between a start log line and
 * success plus elapsed-time lines. Exceptions skip the later lines and reach the caller.
 */
package com.brarefen.filetool1.convert.logged;

import com.brarefen.filetool1.convert.core.WordToHtmlStep;

import java.util.logging.Logger;

/**
 * The logged file name assumes WordToHtmlStep writes outFileName + ".html".
 */
public class WordHtmlTask implements ConvertTask {
    private static final Logger logger = Logger.getLogger(WordHtmlTask.class.getSimpleName());

    @Override
    public void convert(String inputFilePath, String outFileName) throws Exception {
        logger.info("将word转换为html文件开始,输出文件 [" + outFileName + ".html]......");
        // Wall-clock milliseconds, so the elapsed value can be skewed if the system clock changes
        // during the run.
        long startTime = System.currentTimeMillis();
        WordToHtmlStep step = new WordToHtmlStep();
        step.convert(inputFilePath, outFileName);
        logger.info("将word转换为html文件......ok");
        long endTime = System.currentTimeMillis();
        logger.info("Generate " + outFileName + ".html with " + (endTime - startTime) + " ms.");
    }
}
