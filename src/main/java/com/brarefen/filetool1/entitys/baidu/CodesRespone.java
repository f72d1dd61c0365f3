/*
 * Pairs a type string with a list of text strings; getText returns the stored list itself, so
 * changes to it alter this object.
 */
package com.brarefen.filetool1.entitys.baidu;

import java.util.List;

public class CodesRespone {
    private List<String> text;
    private String type;

    public List<String> getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setText(List<String> text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
