// Stand-in for the ZFile file library (com.kathline.library, not served): the async search's
// result callback.
package com.kathline.library.Ilil;

import com.kathline.library.content.ZFileBean;

import java.util.List;

public abstract class IL1Iii_2 {

    public interface ILil_2 {
        void IL1Iii(List<ZFileBean> fileList);
    }
}
