/*
 * Contract for one conversion step: an input path plus an output base name that implementations
 * add extensions to.
 */
package com.brarefen.filetool1.convert.core;

public interface ConvertStep {
    void convert(String inputFilePath,String outFileName) throws Exception;
}
