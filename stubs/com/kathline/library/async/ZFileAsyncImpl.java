// Stand-in for the ZFile file library (com.kathline.library, not served): searches shared storage
// for files with the given extensions (all files when null) off the main thread, and hands the
// list, newest first, to the callback on the main thread.
package com.kathline.library.async;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.FileTypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ZFileAsyncImpl {
    private final ZFileAsync.CallBack callback;

    public ZFileAsyncImpl(Context context, ZFileAsync.CallBack callback) {
        this.callback = callback;
    }

    public void start(String[] filterArray) {
        Set<String> extensions = null;
        if (filterArray != null) {
            extensions = new HashSet<>();
            for (String extension : filterArray) {
                extensions.add(extension.toLowerCase(Locale.ROOT));
            }
        }
        Set<String> filter = extensions;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<ZFileBean> result = new ArrayList<>();
            collect(Environment.getExternalStorageDirectory(), filter, result);
            result.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            main.post(() -> callback.invoke(result));
        }).start();
    }

    private static void collect(File dir, Set<String> extensions, List<ZFileBean> result) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file, extensions, result);
            } else if (extensions == null || extensions.contains(FileTypeUtil.getFileTypeBySuffix(file.getName()))) {
                result.add(new ZFileBean(file));
            }
        }
    }
}
