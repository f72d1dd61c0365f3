/*
 * Delegates straight to HtmlConverter.convert and does no cleanup of the output; exceptions
 * propagate unchanged.
 */
package com.brarefen.filetool1.convert.core;

import com.brarefen.filetool1.excel.HtmlConverter;

public class DocToHtmlStep implements ConvertStep{
    @Override
    public void convert(String inputFilePath, String outFileName) throws Exception {
        HtmlConverter.convert(inputFilePath,outFileName);
    }
}
