/*
 * Holds one entry of a TicketListBean's betcontentslist: the same string fields as the parent
 * ticket plus rangqiushu, with no nested list of its own. All fields are public and start null.
 * Accessor pairs cover twelve of them, while hostname, guestname, rangqiushu, changciname,
 * playwayname, betcontentname and betChuanfa are reached only as fields. Nothing here parses or
 * checks values, so callers decide how to fill and read them.
 */
package com.sylevo.cp365.caipiaodata;

public class TicketListChildBean {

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

    /**
     * betContent is kept separate from the display string betcontentname, and no link between the
     * two is enforced here.
     */
    public String betContent;

    public String hostname;
    public String guestname;
    /**
     * Present only in the child bean, not in TicketListBean. Like the other display fields it has
     * no getter or setter.
     */
    public String rangqiushu;
    public String changciname;
    public String playwayname;
    public String betcontentname;
    public String betChuanfa;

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

    public String getPlaywayid() {
        return playwayid;
    }

    public void setPlaywayid(String playwayid) {
        this.playwayid = playwayid;
    }

}
