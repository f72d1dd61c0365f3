package com.brarefen.common.utils;

import android.content.Context;

import java.io.File;

public class VtbFileUtil {

    /**
     * The app's folder of that name in its external files directory (internal files when there
     * is no external storage), created if missing.
     */
    public static String getBaseFilePath(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), dirName);
        dir.mkdirs();
        return dir.getPath();
    }
}
