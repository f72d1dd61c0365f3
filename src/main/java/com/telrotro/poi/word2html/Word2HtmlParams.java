/*
 * Input for Word2HtmlConverter.convert: the context for the media scan, the source path, and the
 * folder and base name forming outDir/baseName.html.
 */
package com.telrotro.poi.word2html;

import android.content.Context;

public class Word2HtmlParams {
    final Context context;
    final String sourcePath;
    final String outDir;
    final String baseName;

    public Word2HtmlParams(Context context, String sourcePath, String outDir, String baseName) {
        this.context = context;
        this.sourcePath = sourcePath;
        this.outDir = outDir;
        this.baseName = baseName;
    }
}
