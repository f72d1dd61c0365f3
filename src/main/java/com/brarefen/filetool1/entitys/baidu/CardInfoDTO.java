/*
 * Groups card metadata: a WordsLocationDTO card_location, the strings card_type, edit_tool,
 * image_status and risk_type, and the ints direction and idcard_number_type. IDCardRespone holds
 * one of these as its card_info, and each accessor mirrors its snake_case field name exactly.
 */
package com.brarefen.filetool1.entitys.baidu;

public class CardInfoDTO {

    private WordsLocationDTO card_location;
    private String card_type;
    /**
     * As a primitive int, direction reads 0 until setDirection is called, so an unset value cannot
     * be told apart from a real 0.
     */
    private int direction;
    private String edit_tool;
    /**
     * idcard_number_type is also a primitive, so it defaults to 0 rather than null when no value
     * was ever set.
     */
    private int idcard_number_type;
    private String image_status;
    private String risk_type;

    /**
     * card_location is returned as the stored reference, so edits made through the result change
     * this object.
     */
    public WordsLocationDTO getCard_location() {
        return card_location;
    }

    public String getCard_type() {
        return card_type;
    }

    public int getDirection() {
        return direction;
    }

    public String getEdit_tool() {
        return edit_tool;
    }

    public int getIdcard_number_type() {
        return idcard_number_type;
    }

    public String getImage_status() {
        return image_status;
    }

    public String getRisk_type() {
        return risk_type;
    }

    public void setCard_location(WordsLocationDTO card_location) {
        this.card_location = card_location;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setEdit_tool(String edit_tool) {
        this.edit_tool = edit_tool;
    }

    public void setIdcard_number_type(int idcard_number_type) {
        this.idcard_number_type = idcard_number_type;
    }

    public void setImage_status(String image_status) {
        this.image_status = image_status;
    }

    public void setRisk_type(String risk_type) {
        this.risk_type = risk_type;
    }
}
