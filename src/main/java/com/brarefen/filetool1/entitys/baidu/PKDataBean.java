/*
 * Holds one private image string with no accessors or constructor.
 */
package com.brarefen.filetool1.entitys.baidu;

public class PKDataBean {

    private String image;
}
