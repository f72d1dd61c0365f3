/*
 * Serializable holder of an int id, a name, an int resIcon and two separate int pairs, w/h and
 * wPx/hPx, each read and written through its own getter and setter with no derivation between
 * them.
 */
package com.brarefen.filetool1.entitys.baidu;

import java.io.Serializable;

public class Card implements Serializable {

    private int id;
    private String name;
    private int resIcon;
    private int w;
    private int h;
    /**
     * wPx and hPx are stored apart from w and h, and no setter fills one pair from the other, so a
     * caller must set both pairs itself.
     */
    private int wPx;
    private int hPx;

    public int getH() {
        return h;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResIcon() {
        return resIcon;
    }

    public int getW() {
        return w;
    }

    /**
     * The lowercase letter after get/set in gethPx, getwPx, sethPx and setwPx keeps the field
     * spelling, so the accessor pairs must keep matching names for bean-style property lookup.
     */
    public int gethPx() {
        return hPx;
    }

    public int getwPx() {
        return wPx;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void sethPx(int hPx) {
        this.hPx = hPx;
    }

    public void setwPx(int wPx) {
        this.wPx = wPx;
    }
}
