/*
 * Gson-mapped record in which every value is a List<WordDTO>. Most fields carry no annotation, so
 * under Gson's default naming the snake_case field name itself is the JSON key. mRZCode is the
 * only exception, bound through @SerializedName to "MRZCode". Three parallel groups of fields
 * share the suffixes remarks, round_trip_number, type and valid_date: one with an hk_ prefix, one
 * with an mc_ prefix, and one with no prefix.
 */
package com.brarefen.filetool1.entitys.baidu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HKExitentrypermitRespone {

    /**
     * Renaming any unannotated field here changes the JSON key Gson looks for, so that value would
     * silently stay null.
     */
    private List<WordDTO> birthday; // 出生日期
    private List<WordDTO> card_number; // 证件号码
    /**
     * The hk_ fields line up with the unprefixed remarks, round_trip_number, type and valid_date
     * fields, but each list is filled on its own and none is copied from another.
     */
    private List<WordDTO> hk_remarks;
    private List<WordDTO> hk_round_trip_number;
    private List<WordDTO> hk_type;
    private List<WordDTO> hk_valid_date;
    private List<WordDTO> issue_authority;
    private List<WordDTO> issue_place; // 签发地点
    /**
     * The annotation is needed because the JSON key "MRZCode" starts with a capital, while the
     * field starts lowercase; removing it would make Gson look for "mRZCode" instead.
     */
    @SerializedName("MRZCode")
    private List<WordDTO> mRZCode;
    /**
     * The mc_ group mirrors the hk_ group field for field, and each of its lists is also bound
     * under its own snake_case key.
     */
    private List<WordDTO> mc_remarks;
    private List<WordDTO> mc_round_trip_number;
    private List<WordDTO> mc_type;
    private List<WordDTO> mc_valid_date;
    private List<WordDTO> name_chn; // 中文姓名
    private List<WordDTO> name_eng; // 英文姓名
    /**
     * A key absent from the response leaves its list null rather than empty, so callers must check
     * for null before iterating.
     */
    private List<WordDTO> remarks;
    private List<WordDTO> round_trip_number;
    private List<WordDTO> sex; // 性别
    private List<WordDTO> type;
    private List<WordDTO> valid_date; // 有效期至

    /**
     * Each getter returns the stored list itself, so changes made through it alter this object.
     */
    public List<WordDTO> getBirthday() {
        return birthday;
    }

    public List<WordDTO> getCard_number() {
        return card_number;
    }

    public List<WordDTO> getHk_remarks() {
        return hk_remarks;
    }

    public List<WordDTO> getHk_round_trip_number() {
        return hk_round_trip_number;
    }

    public List<WordDTO> getHk_type() {
        return hk_type;
    }

    public List<WordDTO> getHk_valid_date() {
        return hk_valid_date;
    }

    public List<WordDTO> getIssue_authority() {
        return issue_authority;
    }

    public List<WordDTO> getIssue_place() {
        return issue_place;
    }

    public List<WordDTO> getMc_remarks() {
        return mc_remarks;
    }

    public List<WordDTO> getMc_round_trip_number() {
        return mc_round_trip_number;
    }

    public List<WordDTO> getMc_type() {
        return mc_type;
    }

    public List<WordDTO> getMc_valid_date() {
        return mc_valid_date;
    }

    public List<WordDTO> getName_chn() {
        return name_chn;
    }

    public List<WordDTO> getName_eng() {
        return name_eng;
    }

    public List<WordDTO> getRemarks() {
        return remarks;
    }

    public List<WordDTO> getRound_trip_number() {
        return round_trip_number;
    }

    public List<WordDTO> getSex() {
        return sex;
    }

    public List<WordDTO> getType() {
        return type;
    }

    public List<WordDTO> getValid_date() {
        return valid_date;
    }

    /**
     * The accessors keep the lowercase m of the field, getmRZCode and setmRZCode, rather than the
     * capital used by the JSON key.
     */
    public List<WordDTO> getmRZCode() {
        return mRZCode;
    }

    public void setBirthday(List<WordDTO> birthday) {
        this.birthday = birthday;
    }

    public void setCard_number(List<WordDTO> card_number) {
        this.card_number = card_number;
    }

    public void setHk_remarks(List<WordDTO> hk_remarks) {
        this.hk_remarks = hk_remarks;
    }

    public void setHk_round_trip_number(List<WordDTO> hk_round_trip_number) {
        this.hk_round_trip_number = hk_round_trip_number;
    }

    public void setHk_type(List<WordDTO> hk_type) {
        this.hk_type = hk_type;
    }

    public void setHk_valid_date(List<WordDTO> hk_valid_date) {
        this.hk_valid_date = hk_valid_date;
    }

    public void setIssue_authority(List<WordDTO> issue_authority) {
        this.issue_authority = issue_authority;
    }

    public void setIssue_place(List<WordDTO> issue_place) {
        this.issue_place = issue_place;
    }

    public void setMc_remarks(List<WordDTO> mc_remarks) {
        this.mc_remarks = mc_remarks;
    }

    public void setMc_round_trip_number(List<WordDTO> mc_round_trip_number) {
        this.mc_round_trip_number = mc_round_trip_number;
    }

    public void setMc_type(List<WordDTO> mc_type) {
        this.mc_type = mc_type;
    }

    public void setMc_valid_date(List<WordDTO> mc_valid_date) {
        this.mc_valid_date = mc_valid_date;
    }

    public void setName_chn(List<WordDTO> name_chn) {
        this.name_chn = name_chn;
    }

    public void setName_eng(List<WordDTO> name_eng) {
        this.name_eng = name_eng;
    }

    public void setRemarks(List<WordDTO> remarks) {
        this.remarks = remarks;
    }

    public void setRound_trip_number(List<WordDTO> round_trip_number) {
        this.round_trip_number = round_trip_number;
    }

    public void setSex(List<WordDTO> sex) {
        this.sex = sex;
    }

    public void setType(List<WordDTO> type) {
        this.type = type;
    }

    public void setValid_date(List<WordDTO> valid_date) {
        this.valid_date = valid_date;
    }

    /**
     * Setting a list stores the caller's reference, so the caller and this object share one list
     * afterwards.
     */
    public void setmRZCode(List<WordDTO> mRZCode) {
        this.mRZCode = mRZCode;
    }
}
