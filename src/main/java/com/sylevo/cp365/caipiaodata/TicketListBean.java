/*
 * Holds one ticket record as plain strings plus a list of TicketListChildBean entries for its
 * per-item bet details. Every field is public, so callers may read and write them directly. Getter
 * and setter pairs exist for twelve of them, while hostname, guestname, changciname, playwayname,
 * betcontentname and betChuanfa have none and are reached only as fields. No method here converts
 * or checks values, so numeric-looking fields such as betMoney stay as text.
 */
package com.sylevo.cp365.caipiaodata;

import java.util.ArrayList;

public class TicketListBean {

    public String betMoney;
    public String betMultiple;
    public String betNum;
    public String betWay;
    public String caizhongId;
    public String chupiaoState;
    public String playwayid;
    public String qici;
    public String reserve;
    public String saveprojectNumber;
    public String ticketNumber;
    public String betContent;

    /**
     * Display fields with no accessors. Each starts null until a caller assigns it.
     */
    public String hostname;
    public String guestname;
    public String changciname;
    public String playwayname;
    public String betcontentname;
    public String betChuanfa;


    public String getPlaywayid() {
        return playwayid;
    }

    public void setPlaywayid(String playwayid) {
        this.playwayid = playwayid;
    }





    /**
     * Created empty with each bean, so callers can add children without a null check. This class
     * never replaces it and offers no accessor for it.
     */
    public ArrayList<TicketListChildBean> betcontentslist = new ArrayList<TicketListChildBean>();





    public String getBetContent() {
        return betContent;
    }

    public void setBetContent(String betContent) {
        this.betContent = betContent;
    }

    public String getBetMoney() {
        return betMoney;
    }

    public void setBetMoney(String betMoney) {
        this.betMoney = betMoney;
    }

    public String getBetMultiple() {
        return betMultiple;
    }

    public void setBetMultiple(String betMultiple) {
        this.betMultiple = betMultiple;
    }

    public String getBetNum() {
        return betNum;
    }

    public void setBetNum(String betNum) {
        this.betNum = betNum;
    }

    public String getBetWay() {
        return betWay;
    }

    public void setBetWay(String betWay) {
        this.betWay = betWay;
    }

    public String getCaizhongId() {
        return caizhongId;
    }

    public void setCaizhongId(String caizhongId) {
        this.caizhongId = caizhongId;
    }

    public String getChupiaoState() {
        return chupiaoState;
    }

    public void setChupiaoState(String chupiaoState) {
        this.chupiaoState = chupiaoState;
    }

    public String getQici() {
        return qici;
    }

    public void setQici(String qici) {
        this.qici = qici;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public String getSaveprojectNumber() {
        return saveprojectNumber;
    }

    public void setSaveprojectNumber(String saveprojectNumber) {
        this.saveprojectNumber = saveprojectNumber;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }


}
