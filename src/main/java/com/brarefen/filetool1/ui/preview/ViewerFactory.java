/*
 * Provides the ZFile library's file-type lookup, mapping three text suffixes to TextImageLoader.
 */
package com.brarefen.filetool1.ui.preview;

import com.kathline.library.common.ZFileType;
import com.kathline.library.listener.ZFileTypeListener;
import com.kathline.library.util.FileTypeUtil;

// Text-like extensions get the text type, everything else the default type
public class ViewerFactory extends ZFileTypeListener {
    @Override
    public ZFileType getFileType(String filePath) {
        // A Java string switch compares case-sensitively, so a suffix returned as "TXT" falls
        // through to the default type.
        switch (FileTypeUtil.getFileTypeBySuffix(filePath)) {
            case "txt":
            case "xml":
            case "json":
                return new TextImageLoader();
        }
        return super.getFileType(filePath);
    }
}
