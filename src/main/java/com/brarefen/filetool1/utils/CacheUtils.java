/*
 * Sums and empties the app's cache folders; both methods walk the same list from cacheDirs, so
 * clearing covers exactly what the size counted.
 */
package com.brarefen.filetool1.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * The app's cache folders: the internal cache and, when mounted, the external one.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += FileUtils.getLength(dir);
        }
        // A zero total shows as "0KB"; otherwise the size is scaled to a fitting unit with two
        // decimals.
        return size == 0 ? "0KB" : ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            // Removes the contents but keeps the folders themselves.
            FileUtils.deleteAllInDir(dir);
        }
    }

    /**
     * getExternalCacheDir returns null when shared storage is unavailable, leaving only the
     * internal folder.
     */
    private static File[] cacheDirs(Context context) {
        File external = context.getExternalCacheDir();
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }
}
