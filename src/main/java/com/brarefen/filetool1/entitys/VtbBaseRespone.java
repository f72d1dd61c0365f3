/*
 * Holds an integer code and an untyped data payload, exposed only through getters.
 */
package com.brarefen.filetool1.entitys;

public class VtbBaseRespone {

    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
