/*
 * Gson-mapped record of seven ferry-ticket values. Each field carries @SerializedName, so Gson
 * matches the capitalised key, for example "InvoiceNum", while Java code uses the camelCase field.
 * Every value, including the fare and the date, is kept as a String, so no number or date parsing
 * happens here.
 */
package com.brarefen.filetool1.entitys.baidu;

import com.google.gson.annotations.SerializedName;

public class FerryTicketRespone {

    /**
     * The annotation string, not the field name, sets the JSON key, so renaming the field is
     * harmless but editing the string changes which key is matched.
     */
    @SerializedName("DestinationStation")
    private String destinationStation; // 终点站
    /**
     * fare stays a String, so a caller must parse it before doing any arithmetic with it.
     */
    @SerializedName("Fare")
    private String fare;
    @SerializedName("InvoiceCode")
    private String invoiceCode;
    /**
     * invoiceDate is kept as raw text in whatever format the response gives.
     */
    @SerializedName("InvoiceDate")
    private String invoiceDate;
    @SerializedName("InvoiceNum")
    private String invoiceNum;
    @SerializedName("InvoiceType")
    private String invoiceType;
    /**
     * A key missing from the JSON leaves its field null, since Gson sets only the keys it finds.
     */
    @SerializedName("StartingStation")
    private String startingStation;

    public String getDestinationStation() {
        return destinationStation;
    }

    public String getFare() {
        return fare;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNum() {
        return invoiceNum;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getStartingStation() {
        return startingStation;
    }

    public void setDestinationStation(String destinationStation) {
        this.destinationStation = destinationStation;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNum(String invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setStartingStation(String startingStation) {
        this.startingStation = startingStation;
    }
}
