// Stand-in for the ZFile file library (com.kathline.library, not served): the async search's
// result callback.
package com.kathline.library.async;

import com.kathline.library.content.ZFileBean;

import java.util.List;

public abstract class ZFileAsync {

    public interface CallBack {
        void invoke(List<ZFileBean> fileList);
    }
}
