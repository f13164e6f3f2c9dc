/*
 * Plain holder for one discount-code entry: seven public string fields, each with a getter and
 * setter that only read or assign it, with the getters grouped before the setters. No value is
 * parsed or checked, so the validity period in useTime and the amounts stay as text.
 */
package com.sylevo.cp365.caipiaodata;

public class YouHuiMaListBean {

    /**
     * czMoney, info and resume carry no description here and, like the rest, pass through
     * unchanged.
     */
    public String czMoney;
    public String info;
    public String resume;
    public String status;       //:优惠码状态
    public String useTime;      //:优惠码有效期
    public String yhmCode;      //:优惠码
    public String yhmMoney;     //:优惠码面值

    public String getCzMoney() {
        return czMoney;
    }

    public String getInfo() {
        return info;
    }

    public String getResume() {
        return resume;
    }

    public String getStatus() {
        return status;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getYhmCode() {
        return yhmCode;
    }

    public String getYhmMoney() {
        return yhmMoney;
    }

    public void setCzMoney(String czMoney) {
        this.czMoney = czMoney;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setYhmCode(String yhmCode) {
        this.yhmCode = yhmCode;
    }

    public void setYhmMoney(String yhmMoney) {
        this.yhmMoney = yhmMoney;
    }


}
