package com.brarefen.filetool1.ui.preview;

import com.kathline.library.lu4e28Li1LL.u4e28il_2;
import com.kathline.library.util.FileTypeUtil;

// Text-like extensions get the text type, everything else the default type
public class ViewerFactory extends u4e28il_2 {
    @Override
    public com.kathline.library.common.I1I_2 IL1Iii(String filePath) {
        // Only txt, xml and json get the text loader. Any other extension falls back to the
        // superclass choice.
        switch (FileTypeUtil.getFileTypeBySuffix(filePath)) {
            case "txt":
            case "xml":
            case "json":
                return new TextImageLoader();
        }
        return super.IL1Iii(filePath);
    }
}
