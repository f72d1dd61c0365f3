/*
 * Copies the input file's bytes unchanged into outFileName + ".png", then calls
 * FileUtils2.renameWithExtension with the base name and the input's extension; the output stream
 * is closed in finally, whether or not copying or renaming throws.
 */
package com.brarefen.filetool1.convert.core;

import com.brarefen.filetool1.excel.FileUtils2;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class EmbeddedImageExtractor implements ConvertStep{
    @Override
    public void convert(String inputFilePath, String outFileName) throws Exception {
        OutputStream out = null;
        try {
            // Opening the stream creates or truncates the .png file before any bytes are copied,
            // so a failed copy can leave it empty or partial.
            out = new FileOutputStream(outFileName + ".png");
            // Text after the last dot, e.g. "scan.jpeg" gives "jpeg"; empty when the name has no
            // dot.
            String fileExtension = FilenameUtils.getExtension(inputFilePath);
            FileUtils.copyFile(new File(inputFilePath), out);
            // outFileName has no extension: the copy takes the input's
            FileUtils2.renameWithExtension(outFileName, fileExtension);
        }finally {
            if(out!=null){
                try {
                    out.close();
                }catch (Exception e){
                    // close failures are ignored
                }
            }
        }
    }
}
