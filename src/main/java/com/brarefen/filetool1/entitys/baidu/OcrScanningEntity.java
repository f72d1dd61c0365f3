/*
 * Collects a type, a numeric name id, a path, a list of words and a creation time through setters
 * only; the word list is kept as passed, so later changes to it by the caller show through.
 */
package com.brarefen.filetool1.entitys.baidu;

import java.util.List;

public class OcrScanningEntity {

    private String type;
    private int nameId;
    private String path;
    private List<String> word;
    private long createTime;

    public void setType(String type) {
        this.type = type;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setWord(List<String> word) {
        this.word = word;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
