/*
 * Passes the input path and output base name to FileConverter2.convertLegacy, then hands its
 * result, the base name and the input's extension to FileUtils2.writeOutput.
 */
package com.brarefen.filetool1.convert.core;

import com.brarefen.filetool1.excel.FileConverter2;
import com.brarefen.filetool1.excel.FileUtils2;

import org.apache.commons.io.FilenameUtils;

public class LegacyToHtmlStep implements ConvertStep{
    @Override
    public void convert(String inputFilePath, String outFileName) throws Exception {
        String fileExtension = FilenameUtils.getExtension(inputFilePath);
        FileUtils2.writeOutput(FileConverter2.convertLegacy(inputFilePath,outFileName), outFileName, fileExtension);
    }
}
