/*
 * Represents one order as a Serializable bean whose private fields go through getters and setters.
 * Several are bound by Gson @SerializedName to JSON keys whose names differ from the fields, such
 * as lottery_type and get_ticket_method. getLotteryname is the only getter that derives its
 * result: it prefers a stored name and otherwise maps the lottery code. Some fields are public and
 * read directly, and isTitle and isChecked have no accessors at all.
 */
package com.sylevo.cp365.caibodata;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 订单信息
 */
public class OrderInfo implements Serializable {

    /**
     * Six labels at indexes 0 to 5; no method in this class indexes into it, so a caller's index
     * outside that range throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] TICKETSTATUS0 =
        new String[] { "等待出票确认", "提交客服确认", "出票正确", "系统默认出票正确", "客服核实出票正确", "客服核实出票错误" };
    /**
     * Private here, while OrderData has a public follow_msg of its own; no code here links the
     * two.
     */
    private String follow_msg;
    private String remaindtime;
    //订单id
    private String orderid;
    //彩种类型
    @SerializedName("lottery_type")
    private String lotteryType;
    /**
     * When non-empty, this name wins over lotteryType in getLotteryname, so the lottery code is
     * only a fallback.
     */
    private String lotteryname;

    //订单状态
    private int status;
    //期号
    private String splitcount;
    //金额
    private String amount;
    //发送给的人
    @SerializedName("owerner_user")
    private String owernerUser;
    /**
     * No annotation, so Gson matches the JSON key nick_name by the field name itself.
     */
    private String nick_name;
    //是否接单，0为等待接单
    private int hande;
    //发送时间
    private String sendtimes;
    //方案信息
    private String play;
    private String endtime;
    /**
     * The JSON key is all lower case while the field is camel case; the annotation links the two
     * so Gson can fill it.
     */
    @SerializedName("effectivetime")
    private String effectiveTime;
    //退款金额
    public String modifiedMoney;
    //订单成交时间（等价于原订单详情的期次描述）
    public String createtime;
    //派奖状态
    public String checkBonusStatus;
    //中奖状态
    public String checkBonus;
    /**
     * Kept apart from the public checkBonusStatus and checkBonus; only this one goes through
     * accessors.
     */
    private String bounsStatus;
    private String bet;
    //出票方式，1 分票 2 跟单 默认0
    @SerializedName("get_ticket_method")
    private String getTitcketMethod;

    /**
     * Gson fills ownerName from the key owerner_user_realname; the Java name can change, but the
     * key string must match the JSON exactly.
     */
    @SerializedName("owerner_user_realname")
    private String ownerName;
    @SerializedName("owerner_user_mobile")
    private String owernerUserMobile;
    @SerializedName("latitude_longitude")
    private String latitudeLongitude;
    @SerializedName("target_merchant")
    private String targetMerchant;
    @SerializedName("get_ticket_time")
    private String getTicketTime;
    private String id;
    /**
     * Arrives as text and is returned as is, with no unit or number parsing.
     */
    private String distance;
    private String city;
    private String distict;
    private String address;
    private String province;
    private String winningAmount;
    private String winningstatus;
    private String ticketstatus;
    /**
     * Starts false, and callers set it directly because it has no accessor.
     */
    public boolean isChecked;//是否已经进行过过滤操作

    /**
     * These share names with OrderClassifyCount; only noTicketCount has accessors, and the rest
     * are read directly.
     */
    public String untreCount;
    public String treCount;
    public String updatetime;
    public String noTicketCount;
    public String remaindInfo;

    /**
     * Starts false and, like isChecked, is read and written directly since it has no accessor.
     */
    public boolean isTitle = false;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwernerUserMobile() {
        return owernerUserMobile;
    }

    public void setOwernerUserMobile(String owernerUserMobile) {
        this.owernerUserMobile = owernerUserMobile;
    }

    public String getLatitudeLongitude() {
        return latitudeLongitude;
    }

    public void setLatitudeLongitude(String latitudeLongitude) {
        this.latitudeLongitude = latitudeLongitude;
    }

    public String getTargetMerchant() {
        return targetMerchant;
    }

    public void setTargetMerchant(String targetMerchant) {
        this.targetMerchant = targetMerchant;
    }

    public String getGetTicketTime() {
        return getTicketTime;
    }

    public void setGetTicketTime(String getTicketTime) {
        this.getTicketTime = getTicketTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistict() {
        return distict;
    }

    public void setDistict(String distict) {
        this.distict = distict;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getWinningAmount() {
        return winningAmount;
    }

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }

    public String getWinningstatus() {
        return winningstatus;
    }

    public void setWinningstatus(String winningstatus) {
        this.winningstatus = winningstatus;
    }

    public String getTicketstatus() {
        return ticketstatus;
    }

    public void setTicketstatus(String ticketstatus) {
        this.ticketstatus = ticketstatus;
    }

    //获取彩种对应的文字描述
    public String getLotteryname() {
        // Stays "" when there is neither a stored name nor a known code.
        String result = "";
        // A stored name takes priority; e.g. lotteryname "abc" with lotteryType "001" returns
        // "abc".
        if (!TextUtils.isEmpty(this.lotteryname)) {
            result = this.lotteryname;
        } else {
            // A null lotteryType is switched as "", which matches no code and leaves the result
            // as "".
            switch (getLotteryType() == null ? "" : getLotteryType()) {
                // Matching is exact string equality, so lotteryname null with lotteryType "113"
                // gives 大乐透, while "1" does not match "001" and an unlisted code such as "999"
                // gives "". Case order has no effect, and a new code needs its own case.
                case "001":
                    result = "双色球";
                    break;
                case "002":
                    result = "福彩3D";
                    break;
                case "003":
                    result = "七乐彩";
                    break;
                case "108":
                    result = "排列三";
                    break;
                case "109":
                    result = "排列五";
                    break;
                case "110":
                    result = "七星彩";
                    break;
                case "124":
                    result = "陕西11选5";
                    break;
                case "113":
                    result = "大乐透";
                    break;
                case "200":
                    result = "竞彩篮球";
                    break;
                case "201":
                    result = "竞彩足球";
                    break;
                case "400":
                    result = "北京单场";
                    break;
                case "203":
                    result = "竞彩篮球混合";
                    break;
                case "202":
                    result = "竞彩足球混合";
                    break;
                case "300":
                    result = "胜负彩";
                    break;
                case "301":
                    result = "任选九";
                    break;
            }
        }

        return result;
    }

    //设置彩种类型
    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    /**
     * A non-empty name here overrides the code mapping in getLotteryname; setting "" or null
     * brings the mapping back.
     */
    public void setLotteryname(String lotteryname) {
        this.lotteryname = lotteryname;
    }

    /**
     * An int field, so an order whose status was never set reads 0.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    //设置当前期号
    public void setSplitcount(String splitcount) {
        this.splitcount = splitcount;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setOwernerUser(String owernerUser) {
        this.owernerUser = owernerUser;
    }

    /**
     * Stored unchanged; the field's note gives 0 as the waiting value.
     */
    public void setHande(int hande) {
        this.hande = hande;
    }

    public void setSendtimes(String sendtimes) {
        this.sendtimes = sendtimes;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setBounsStatus(String bounsStatus) {
        this.bounsStatus = bounsStatus;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    /**
     * Gson binds this to get_ticket_method; as a String field it reads null until something sets
     * it.
     */
    public void setGetTitcketMethod(String getTitcketMethod) {
        this.getTitcketMethod = getTitcketMethod;
    }

    //获取当前期号
    public String getSplitcount() {
        return splitcount;
    }

    //获取彩种类型
    public String getLotteryType() {
        return lotteryType;
    }

    //获取分享状态
    public int getStatus() {
        return status;
    }

    public String getRemaindtime() {
        return remaindtime;
    }

    public void setRemaindtime(String remaindtime) {
        this.remaindtime = remaindtime;
    }

    //获取订单id
    public String getOrderid() {
        return orderid;
    }

    public String getFollow_msg() {
        return follow_msg;
    }

    /**
     * Returns this so calls can be chained, e.g. info.setFollow_msg("1").getFollow_msg() gives
     * "1"; every other setter returns void.
     */
    public OrderInfo setFollow_msg(String follow_msg) {
        this.follow_msg = follow_msg;
        return this;
    }

    //获取发送给的人，如果为空，说明未分、跟单、获取或不是自己的,如果为负数，说明自己订单被分、跟单、获取
    public String getOwernerUser() {
        return owernerUser;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    //是否分、跟单、或获取
    public int getHande() {
        return hande;
    }

    //获取发送时间，即派发时间
    public String getSendtimes() {
        return sendtimes;
    }

    //方案信息按“,”分为3份，分别保存让那几注,彩种,期号
    public String getPlay() {
        // Returns the raw string; splitting on "," is left to callers.
        return play;
    }

    //获取结束时间
    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    //获取订单成交时间
    public String getCreatetime() {
        return createtime;
    }

    public String getNoTicketCount() {
        return noTicketCount;
    }

    public void setNoTicketCount(String noTicketCount) {
        this.noTicketCount = noTicketCount;
    }

    public String getBounsStatus() {
        return bounsStatus;
    }

    public String getBet() {
        return bet;
    }

    public String getGetTitcketMethod() {
        return getTitcketMethod;
    }
}
