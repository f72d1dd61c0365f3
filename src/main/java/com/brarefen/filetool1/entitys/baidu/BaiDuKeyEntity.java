/*
 * Holds a type, a key and a secret as strings, readable through getters, with no setters or
 * constructor.
 */
package com.brarefen.filetool1.entitys.baidu;

public class BaiDuKeyEntity {

    private String type;
    private String key;
    private String secret;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }
}
