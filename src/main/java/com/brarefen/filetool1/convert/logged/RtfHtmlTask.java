/*
 * Runs DocToHtmlStep, with no cleanup of the output, between a start log line and success plus
 * elapsed-time lines. A failure skips the later lines and propagates. The final line logs the bare
 * outFileName, while the start line adds ".html".
 */
package com.brarefen.filetool1.convert.logged;

import com.brarefen.filetool1.convert.core.DocToHtmlStep;

import java.util.logging.Logger;

public class RtfHtmlTask implements ConvertTask {
    private static final Logger logger = Logger.getLogger(RtfHtmlTask.class.getSimpleName());

    @Override
    public void convert(String inputFilePath, String outFileName) throws Exception {
        logger.info("start convert RTF to html,out file [" + outFileName + ".html]......");
        long startTime = System.currentTimeMillis();
        DocToHtmlStep step = new DocToHtmlStep();
        step.convert(inputFilePath, outFileName);
        logger.info("将RTF转换为html文件......ok");
        long endTime = System.currentTimeMillis();
        logger.info("convert success! Generate " + outFileName + " with " + (endTime - startTime) + " ms.");
    }
}
