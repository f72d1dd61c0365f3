/*
 * Contract for a conversion job: an input path plus an output base name.
 */
package com.brarefen.filetool1.convert.logged;

public interface ConvertTask {
    void convert(String inputFilePath,String outFileName) throws Exception;
}
