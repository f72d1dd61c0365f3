// Stand-in for the ZFile file library (com.kathline.library, not served): a file's type is its
// suffix, lower case, without the dot ("" when there is none).
package com.kathline.library.util;

import java.util.Locale;

public class FileTypeUtil {

    public static String getFileTypeBySuffix(String filePath) {
        String name = filePath.substring(filePath.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
