/*
 * Holds Alipay and bank account strings, a company name, a pay time, three ratio strings and a
 * list of MerchantSalesPayDataSalesData rows. Each field is private with a plain getter and setter
 * and no validation. toString prints them all, and each row's own toString fills in the nested
 * list.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class MerchantSalesPayData {


    /**
     * The Alipay fields and the bank fields are independent; nothing here requires either set to
     * be filled.
     */
    private String alipayid;
    private String alipayinfo;
    private String alipayname;
    private String bankid;
    private String bankinfo;
    private String bankname;
    private String companyname;
    private String paytime;
    /**
     * Ratios are text; nothing here parses them or checks how the three relate.
     */
    private String ratioOne;
    private String ratioThree;
    private String ratioTwo;
    /**
     * Stored by reference, so getSalesData hands back the same list setSalesData received, and
     * changes made through either are shared.
     */
    private List<MerchantSalesPayDataSalesData> salesData;

    public String getAlipayid() {
        return alipayid;
    }

    public String getAlipayinfo() {
        return alipayinfo;
    }

    public String getAlipayname() {
        return alipayname;
    }

    public String getBankid() {
        return bankid;
    }

    public String getBankinfo() {
        return bankinfo;
    }

    public String getBankname() {
        return bankname;
    }

    public String getCompanyname() {
        return companyname;
    }

    /**
     * Returned as stored text, with no time format applied.
     */
    public String getPaytime() {
        return paytime;
    }

    public String getRatioOne() {
        return ratioOne;
    }

    public String getRatioThree() {
        return ratioThree;
    }

    public String getRatioTwo() {
        return ratioTwo;
    }

    public List<MerchantSalesPayDataSalesData> getSalesData() {
        return salesData;
    }

    public void setAlipayid(String alipayid) {
        this.alipayid = alipayid;
    }

    public void setAlipayinfo(String alipayinfo) {
        this.alipayinfo = alipayinfo;
    }

    public void setAlipayname(String alipayname) {
        this.alipayname = alipayname;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public void setBankinfo(String bankinfo) {
        this.bankinfo = bankinfo;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public void setRatioOne(String ratioOne) {
        this.ratioOne = ratioOne;
    }

    public void setRatioThree(String ratioThree) {
        this.ratioThree = ratioThree;
    }

    public void setRatioTwo(String ratioTwo) {
        this.ratioTwo = ratioTwo;
    }

    public void setSalesData(List<MerchantSalesPayDataSalesData> salesData) {
        this.salesData = salesData;
    }

    /**
     * Fields print in a different order from their declarations. The list prints through its own
     * toString, which for standard lists gives [SalesData{...}, SalesData{...}], or "null" when
     * unset.
     */
    @Override
    public String toString() {
        return "MerchantSalesPayData{" +
            "alipayid='" + alipayid + '\'' +
            ", bankid='" + bankid + '\'' +
            ", bankname='" + bankname + '\'' +
            ", alipayname='" + alipayname + '\'' +
            ", alipayinfo='" + alipayinfo + '\'' +
            ", companyname='" + companyname + '\'' +
            ", bankinfo='" + bankinfo + '\'' +
            ", paytime='" + paytime + '\'' +
            ", ratioOne='" + ratioOne + '\'' +
            ", ratioTwo='" + ratioTwo + '\'' +
            ", ratioThree='" + ratioThree + '\'' +
            ", salesData=" + salesData +
            '}';
    }
}
