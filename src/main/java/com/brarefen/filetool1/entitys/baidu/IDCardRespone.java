/*
 * Pairs a CardInfoDTO card_info with a card_result typed only as Object, so the structure of the
 * result depends on whatever fills it.
 */
package com.brarefen.filetool1.entitys.baidu;

public class IDCardRespone {

    private CardInfoDTO card_info;
    /**
     * Because card_result is an Object, callers must check its runtime type or cast it before
     * reading anything inside.
     */
    private Object card_result;

    public CardInfoDTO getCard_info() {
        return card_info;
    }

    public Object getCard_result() {
        return card_result;
    }

    public void setCard_info(CardInfoDTO card_info) {
        this.card_info = card_info;
    }

    public void setCard_result(Object card_result) {
        this.card_result = card_result;
    }
}
