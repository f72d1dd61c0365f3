/*
 * Runs HtmlConverter.convert, then FileUtils2.cleanupFile on outFileName + ".html"; if the
 * converter throws, the cleanup is skipped and the exception reaches the caller.
 */
package com.brarefen.filetool1.convert.core;

import com.brarefen.filetool1.excel.FileUtils2;
import com.brarefen.filetool1.excel.HtmlConverter;

public class DocToHtmlCleanupStep implements ConvertStep{
    @Override
    public void convert(String inputFilePath, String outFileName) throws Exception {
        HtmlConverter.convert(inputFilePath,outFileName);
        FileUtils2.cleanupFile(outFileName+".html");
    }
}
