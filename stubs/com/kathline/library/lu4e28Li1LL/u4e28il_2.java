// Stand-in for the ZFile file library (com.kathline.library, not served): the file-type listener
// the app registers with ZFileHelp; by default txt is the text type and anything else the plain
// type.
package com.kathline.library.lu4e28Li1LL;

import com.kathline.library.common.I1I_2;
import com.kathline.library.iIu4e28LLL1.Iu4e28iL_2;
import com.kathline.library.util.FileTypeUtil;

public class u4e28il_2 {

    public I1I_2 IL1Iii(String filePath) {
        return "txt".equals(FileTypeUtil.getFileTypeBySuffix(filePath)) ? new Iu4e28iL_2() : new I1I_2();
    }
}
