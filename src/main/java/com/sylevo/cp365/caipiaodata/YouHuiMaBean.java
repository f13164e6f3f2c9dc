/*
 * Plain holder for one exchange record of six string fields, each with a getter and setter that
 * only read or assign the field. Nothing converts the amount, status or time values, so callers
 * must parse them.
 */
package com.sylevo.cp365.caipiaodata;

public class YouHuiMaBean {

    public String exchangeNum;
    /**
     * Because the field itself is named getMoney, its getter is getGetMoney.
     */
    public String getMoney;
    public String inMoney;
    public String moneyStatus;
    public String moneyTime;
    public String needJifen;

    public String getExchangeNum() {
        return exchangeNum;
    }

    public void setExchangeNum(String exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public String getGetMoney() {
        return getMoney;
    }

    public void setGetMoney(String getMoney) {
        this.getMoney = getMoney;
    }

    public String getInMoney() {
        return inMoney;
    }

    public void setInMoney(String inMoney) {
        this.inMoney = inMoney;
    }

    public String getMoneyStatus() {
        return moneyStatus;
    }

    public void setMoneyStatus(String moneyStatus) {
        this.moneyStatus = moneyStatus;
    }

    public String getMoneyTime() {
        return moneyTime;
    }

    public void setMoneyTime(String moneyTime) {
        this.moneyTime = moneyTime;
    }

    public String getNeedJifen() {
        return needJifen;
    }

    public void setNeedJifen(String needJifen) {
        this.needJifen = needJifen;
    }
}
