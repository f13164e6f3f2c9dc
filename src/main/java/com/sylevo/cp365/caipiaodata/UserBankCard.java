/*
 * Holds one bank card's six string fields. BankCardList.parse fills them from one comma-separated
 * record, in the order default id, bank id, card number, province, city and full name.
 */
package com.sylevo.cp365.caipiaodata;

/**
 * 功能描述：用户银行卡的情况
 *
 */
public class UserBankCard {

    /**
     * Each field starts as "", so a getter returns an empty string rather than null until its
     * setter is called.
     */
    public String bankid="";
    public String defaultid="";
    public String bankcardid="";
    public String province="";
    public String city="";
    public String bankfullname="";


    public String getBankcardid() {
        return bankcardid;
    }

    public String getBankfullname() {
        return bankfullname;
    }

    public String getBankid() {
        return bankid;
    }

    public String getCity() {
        return city;
    }

    public String getDefaultid() {
        return defaultid;
    }

    public String getProvince() {
        return province;
    }

    public void setBankcardid(String bankcardid) {
        this.bankcardid = bankcardid;
    }

    public void setBankfullname(String bankfullname) {
        this.bankfullname = bankfullname;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDefaultid(String defaultid) {
        this.defaultid = defaultid;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
