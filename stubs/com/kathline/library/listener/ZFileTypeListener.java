// Stand-in for the ZFile file library (com.kathline.library, not served): the file-type listener
// the app registers with ZFileHelp; by default txt is the text type and anything else the plain
// type.
package com.kathline.library.listener;

import com.kathline.library.common.ZFileType;
import com.kathline.library.type.TxtType;
import com.kathline.library.util.FileTypeUtil;

public class ZFileTypeListener {

    public ZFileType getFileType(String filePath) {
        return "txt".equals(FileTypeUtil.getFileTypeBySuffix(filePath)) ? new TxtType() : new ZFileType();
    }
}
