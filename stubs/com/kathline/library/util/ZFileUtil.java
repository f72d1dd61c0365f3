// Stand-in for the ZFile file library (com.kathline.library, not served): opens a file in the
// app that the system offers for its type (ACTION_VIEW through the app's FileProvider).
package com.kathline.library.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class ZFileUtil {

    public static void openFile(String filePath, View view) {
        Context context = view.getContext();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(filePath));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileTypeUtil.getFileTypeBySuffix(filePath));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type != null ? type : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
