/*
 * Gson-mapped household-register record in which every value is a single WordsEntity. Each field
 * carries @SerializedName with a capitalised JSON key, such as "HouseholderName" or "WWToCity",
 * while Java code uses the camelCase field name. Nothing here converts or checks values, so
 * height, dates and the card number all come back as whatever WordsEntity holds.
 */
package com.brarefen.filetool1.entitys.baidu;

import com.google.gson.annotations.SerializedName;

public class HouseholdRegisteRespone {

    /**
     * The annotation string is the JSON key Gson matches, so changing it changes which response
     * entry fills the field, while renaming the field itself is harmless.
     */
    @SerializedName("Address") // 住址
    private WordsEntity address;
    @SerializedName("Belief")
    private WordsEntity belief;
    /**
     * birthAddress and address are separate keys, "BirthAddress" and "Address", and neither is
     * filled from the other.
     */
    @SerializedName("BirthAddress")
    private WordsEntity birthAddress;  // 出生地
    @SerializedName("Birthday") // 出生日期
    private WordsEntity birthday;
    @SerializedName("BloodType")
    private WordsEntity bloodType;
    /**
     * cardNo comes back as a WordsEntity, not a number or a string, so any format check must
     * happen in the caller.
     */
    @SerializedName("CardNo")
    private WordsEntity cardNo;
    @SerializedName("Career")
    private WordsEntity career;
    /**
     * date and issueDate bind to two different keys, "Date" and "IssueDate", and are kept as
     * separate entries.
     */
    @SerializedName("Date") // 日期
    private WordsEntity date;
    @SerializedName("Education")
    private WordsEntity education;
    @SerializedName("FormerName")
    private WordsEntity formerName;
    /**
     * Height stays in WordsEntity form, so a numeric value must be parsed by the caller.
     */
    @SerializedName("Height") // 身高
    private WordsEntity height;
    @SerializedName("Hometown")
    private WordsEntity hometown;
    /**
     * householdNum, householdType and householderName each bind to their own capitalised key and
     * are independent of one another.
     */
    @SerializedName("HouseholdNum")
    private WordsEntity householdNum;
    @SerializedName("HouseholdType")
    private WordsEntity householdType;
    @SerializedName("HouseholderName")
    private WordsEntity householderName;
    @SerializedName("IssueDate")
    private WordsEntity issueDate;
    @SerializedName("MaritalStatus")
    private WordsEntity maritalStatus; // 婚姻状况
    @SerializedName("Name")
    private WordsEntity name; // 姓名
    @SerializedName("Nation")
    private WordsEntity nation; // 民族
    /**
     * otherAddress and workAddress are further address keys kept apart from address and
     * birthAddress.
     */
    @SerializedName("OtherAddress")
    private WordsEntity otherAddress;
    @SerializedName("Relationship")
    private WordsEntity relationship; // 与户主关系
    @SerializedName("Sex")
    private WordsEntity sex; // 性别
    @SerializedName("VeteranStatus")
    private WordsEntity veteranStatus; // 兵役状况
    /**
     * The key "WWHere" has two leading capitals, so the field is spelled wWHere, and its accessors
     * keep that lowercase w.
     */
    @SerializedName("WWHere")
    private WordsEntity wWHere;
    /**
     * wWToCity follows the same spelling rule, with the field matching the key "WWToCity" only
     * through this annotation.
     */
    @SerializedName("WWToCity")
    private WordsEntity wWToCity;
    @SerializedName("WorkAddress")
    private WordsEntity workAddress;

    /**
     * Any key missing from the response leaves its field null, so each getter can return null.
     */
    public WordsEntity getAddress() {
        return address;
    }

    public WordsEntity getBelief() {
        return belief;
    }

    public WordsEntity getBirthAddress() {
        return birthAddress;
    }

    public WordsEntity getBirthday() {
        return birthday;
    }

    public WordsEntity getBloodType() {
        return bloodType;
    }

    public WordsEntity getCardNo() {
        return cardNo;
    }

    public WordsEntity getCareer() {
        return career;
    }

    public WordsEntity getDate() {
        return date;
    }

    public WordsEntity getEducation() {
        return education;
    }

    public WordsEntity getFormerName() {
        return formerName;
    }

    public WordsEntity getHeight() {
        return height;
    }

    public WordsEntity getHometown() {
        return hometown;
    }

    public WordsEntity getHouseholdNum() {
        return householdNum;
    }

    public WordsEntity getHouseholdType() {
        return householdType;
    }

    public WordsEntity getHouseholderName() {
        return householderName;
    }

    public WordsEntity getIssueDate() {
        return issueDate;
    }

    public WordsEntity getMaritalStatus() {
        return maritalStatus;
    }

    public WordsEntity getName() {
        return name;
    }

    public WordsEntity getNation() {
        return nation;
    }

    public WordsEntity getOtherAddress() {
        return otherAddress;
    }

    public WordsEntity getRelationship() {
        return relationship;
    }

    public WordsEntity getSex() {
        return sex;
    }

    public WordsEntity getVeteranStatus() {
        return veteranStatus;
    }

    public WordsEntity getWorkAddress() {
        return workAddress;
    }

    /**
     * The getter is getwWHere, not getWWHere; code that finds properties by accessor name must use
     * this exact spelling.
     */
    public WordsEntity getwWHere() {
        return wWHere;
    }

    /**
     * getwWToCity keeps the same lowercase-w spelling as its field.
     */
    public WordsEntity getwWToCity() {
        return wWToCity;
    }

    public void setAddress(WordsEntity address) {
        this.address = address;
    }

    public void setBelief(WordsEntity belief) {
        this.belief = belief;
    }

    public void setBirthAddress(WordsEntity birthAddress) {
        this.birthAddress = birthAddress;
    }

    public void setBirthday(WordsEntity birthday) {
        this.birthday = birthday;
    }

    public void setBloodType(WordsEntity bloodType) {
        this.bloodType = bloodType;
    }

    public void setCardNo(WordsEntity cardNo) {
        this.cardNo = cardNo;
    }

    public void setCareer(WordsEntity career) {
        this.career = career;
    }

    public void setDate(WordsEntity date) {
        this.date = date;
    }

    public void setEducation(WordsEntity education) {
        this.education = education;
    }

    public void setFormerName(WordsEntity formerName) {
        this.formerName = formerName;
    }

    public void setHeight(WordsEntity height) {
        this.height = height;
    }

    public void setHometown(WordsEntity hometown) {
        this.hometown = hometown;
    }

    public void setHouseholdNum(WordsEntity householdNum) {
        this.householdNum = householdNum;
    }

    public void setHouseholdType(WordsEntity householdType) {
        this.householdType = householdType;
    }

    public void setHouseholderName(WordsEntity householderName) {
        this.householderName = householderName;
    }

    public void setIssueDate(WordsEntity issueDate) {
        this.issueDate = issueDate;
    }

    public void setMaritalStatus(WordsEntity maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setName(WordsEntity name) {
        this.name = name;
    }

    public void setNation(WordsEntity nation) {
        this.nation = nation;
    }

    public void setOtherAddress(WordsEntity otherAddress) {
        this.otherAddress = otherAddress;
    }

    public void setRelationship(WordsEntity relationship) {
        this.relationship = relationship;
    }

    public void setSex(WordsEntity sex) {
        this.sex = sex;
    }

    public void setVeteranStatus(WordsEntity veteranStatus) {
        this.veteranStatus = veteranStatus;
    }

    public void setWorkAddress(WordsEntity workAddress) {
        this.workAddress = workAddress;
    }

    /**
     * setwWHere stores the caller's reference directly and makes no copy.
     */
    public void setwWHere(WordsEntity wWHere) {
        this.wWHere = wWHere;
    }

    /**
     * setwWToCity is the last accessor; together, the setters let a record be built by hand
     * without parsing JSON.
     */
    public void setwWToCity(WordsEntity wWToCity) {
        this.wWToCity = wWToCity;
    }
}
