/*
 * Callback for a request's outcome: subclasses handle the result, while errors by default are
 * logged with their code and shown as a toast.
 */
package com.brarefen.common.api;

import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;

public abstract class SimpleMyCallBack {

    public abstract void onNext(Object result);

    public void onError(APIException ex) {
        VtbLogUtil.e("SimpleMyCallBack", ex.getCode() + " " + ex.getMessage());
        ToastUtils.showShort(ex.getMessage());
    }
}
