package com.brarefen.filetool1.filescan;

import android.os.Environment;

import com.brarefen.filetool1.common.App;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Walks shared storage for files of the asked extensions. clearResults drops the last result (and
 * App's file list, so a list opened next scans anew) and stops a walk that is still running.
 */
public class FileScanHelper {

    private static volatile List<File> results = new ArrayList<>();

    public static void clearResults() {
        results = new ArrayList<>();
        App.getInstance().fileList.setValue(null);
    }

    public static List<File> scan(String[] formats) {
        List<File> found = results = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), Arrays.asList(formats), found);
        return new ArrayList<>(found);
    }

    private static void walk(File dir, List<String> formats, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (found != results) {
                return;
            }
            if (file.isDirectory()) {
                if (!file.isHidden()) {
                    walk(file, formats, found);
                }
            } else {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                if (dot > 0 && formats.contains(name.substring(dot + 1).toUpperCase(Locale.ROOT))) {
                    found.add(file);
                }
            }
        }
    }
}
