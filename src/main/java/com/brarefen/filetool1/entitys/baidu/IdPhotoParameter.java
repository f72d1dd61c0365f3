/*
 * Request parameters for an ID photo: the input image as a base64 string, an output background
 * colour and dress, a dpi, output size in millimetres, and a separate print background colour and
 * print size in millimetres. The numeric fields are boxed Integers, so a field never set stays
 * null and sending it can be told apart from leaving it out.
 */
package com.brarefen.filetool1.entitys.baidu;

/**
 * <code>IdPhotoParameter</code>ID证件照请求参数实体类
 */

public class IdPhotoParameter {
    /**
     * The whole encoded image is held in one String, so memory use grows with the size of the
     * input image.
     */
    private String base64; // 输入图像base64
    private String bgColor; // 输出背景颜色
    /**
     * Unboxing a null dpi into an int throws a NullPointerException, so a caller must check for
     * null before doing arithmetic with it.
     */
    private Integer dpi; // 证件照的dpi
    private String dress; // 输出衣服
    /**
     * mmHeight and mmWidth are set independently, and nothing here keeps their ratio or checks
     * that either one is positive.
     */
    private Integer mmHeight; // 照片高度（毫米）
    private Integer mmWidth; // 照片宽度（毫米）
    /**
     * The print colour and size are separate fields from bgColor, mmHeight and mmWidth, and no
     * code copies one set into the other.
     */
    private String printBgColor; // 打印图像背景颜色
    private Integer printMmHeight; // 打印高度（毫米）
    private Integer printMmWidth; // 打印宽度（毫米）

    public String getBase64() {
        return base64;
    }

    public String getBgColor() {
        return bgColor;
    }

    public Integer getDpi() {
        return dpi;
    }

    public String getDress() {
        return dress;
    }

    public Integer getMmHeight() {
        return mmHeight;
    }

    public Integer getMmWidth() {
        return mmWidth;
    }

    public String getPrintBgColor() {
        return printBgColor;
    }

    public Integer getPrintMmHeight() {
        return printMmHeight;
    }

    public Integer getPrintMmWidth() {
        return printMmWidth;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setDpi(Integer dpi) {
        this.dpi = dpi;
    }

    public void setDress(String dress) {
        this.dress = dress;
    }

    public void setMmHeight(Integer mmHeight) {
        this.mmHeight = mmHeight;
    }

    public void setMmWidth(Integer mmWidth) {
        this.mmWidth = mmWidth;
    }

    public void setPrintBgColor(String printBgColor) {
        this.printBgColor = printBgColor;
    }

    public void setPrintMmHeight(Integer printMmHeight) {
        this.printMmHeight = printMmHeight;
    }

    /**
     * Like every setter here, setPrintMmWidth accepts null, which resets the field to unset.
     */
    public void setPrintMmWidth(Integer printMmWidth) {
        this.printMmWidth = printMmWidth;
    }
}
