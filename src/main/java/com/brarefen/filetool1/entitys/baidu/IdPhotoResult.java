/*
 * Serializable result of an ID photo request: a boxed Integer code, a PKDataBean data payload, a
 * msg string and a Long time. Being boxed, code and time can be null when absent.
 */
package com.brarefen.filetool1.entitys.baidu;

import java.io.Serializable;

/**
 * <code>IdPhotoResult</code>ID证件照结果实体类
 */

public class IdPhotoResult implements Serializable {

    private Integer code;
    /**
     * data is returned as the stored reference, so changes made through getData alter this result.
     */
    private PKDataBean data;
    private String msg;
    private Long time;

    public Integer getCode() {
        return code;
    }

    public PKDataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Unboxing a null time into a long throws a NullPointerException, so check it first.
     */
    public Long getTime() {
        return time;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(PKDataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
