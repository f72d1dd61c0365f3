/*
 * Serializable entry that pairs a String key with two int values, nameId and resId, through plain
 * accessors.
 */
package com.brarefen.filetool1.entitys.baidu;

import java.io.Serializable;

/**
 * 功能类目实体类
 */
public class CategoryEntity implements Serializable {
    // serialVersionUID   用于配置不同版本中序列化前后是否兼容
    private static final long serialVersionUID = 64651365222203015L;

    private String key;
    /**
     * Both ints default to 0, so an entry built without setters carries 0 for nameId and resId.
     */
    private int nameId;
    private int resId;

    public String getKey() {
        return key;
    }

    public int getNameId() {
        return nameId;
    }

    public int getResId() {
        return resId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
