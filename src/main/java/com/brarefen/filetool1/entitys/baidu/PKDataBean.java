package com.brarefen.filetool1.entitys.baidu;

public class PKDataBean {

    private String image;

    public String getImage() {
        return image;
    }
}
