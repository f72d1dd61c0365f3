/*
 * Converts through FileConverter2.convert, writes the result with FileUtils2.writeOutput using the
 * input's extension, then cleans outFileName + ".html".
 */
package com.brarefen.filetool1.convert.core;

import com.brarefen.filetool1.excel.FileConverter2;
import com.brarefen.filetool1.excel.FileUtils2;

import org.apache.commons.io.FilenameUtils;

public class WordToHtmlStep implements ConvertStep{
    @Override
    public void convert(String inputFilePath, String outFileName) throws Exception {
        String fileExtension = FilenameUtils.getExtension(inputFilePath);
        FileUtils2.writeOutput(FileConverter2.convert(inputFilePath, outFileName), outFileName, fileExtension);
        // Runs only if writeOutput returned normally, so a write failure skips the cleanup.
        FileUtils2.cleanupFile(outFileName+".html");
    }
}
