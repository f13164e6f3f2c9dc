/*
 * Groups int counters, per-kind detail holders of type CheckNewDataInfo, a LuckyMoney message and
 * an OrderNotify in one object, and toString nests each holder's own text. When nothing assigns
 * them, the counters stay 0 and the object fields stay null.
 */
package com.sylevo.cp365.caibodata;

public class CheckNewData {
    public int atme;// 有人@了我
    public int pl;// 有人评论了我的帖子
    public int sx;// 有人私信了我
    public int gzrft;//有人发了帖
    public int gz;//有人跟了我
    public int tx;//你有收到一个线索
    public int zj;//您中奖了
    public int ssqkj;
    public int sdkj;
    public int qlckj;
    public int qxckj;
    public int dltkj;
    public int pskj;
    public int eekj;
    public int zckj;
    public int xtxx;
    public int kfsx;
    public CheckNewDataInfo dltkjinfo;
    public CheckNewDataInfo eekjinfo;
    public CheckNewDataInfo newsinfo;
    public CheckNewDataInfo pskjinfo;
    public CheckNewDataInfo qlckjinfo;
    public CheckNewDataInfo qxckjinfo;
    public CheckNewDataInfo sdkjinfo;
    public CheckNewDataInfo ssqkjinfo;
    public CheckNewDataInfo xtxxinfo;
    public CheckNewDataInfo zckjinfo;
    public LuckyMoney hongbaoMsg;

    /**
     * Each holder is concatenated, so a null one prints as "null" and a non-null one goes through
     * CheckNewDataInfo.toString; m_bulletin_message and O2O_Ordertx are not printed.
     */
    @Override
    public String toString() {
        return "CheckNewData{" +
            "atme=" + atme +
            ", pl=" + pl +
            ", sx=" + sx +
            ", gzrft=" + gzrft +
            ", gz=" + gz +
            ", tx=" + tx +
            ", zj=" + zj +
            ", ssqkj=" + ssqkj +
            ", sdkj=" + sdkj +
            ", qlckj=" + qlckj +
            ", qxckj=" + qxckj +
            ", dltkj=" + dltkj +
            ", pskj=" + pskj +
            ", eekj=" + eekj +
            ", zckj=" + zckj +
            ", xtxx=" + xtxx +
            ", news=" + news +
            ", kfsx=" + kfsx +
            ", dltkjinfo=" + dltkjinfo +
            ", eekjinfo=" + eekjinfo +
            ", newsinfo=" + newsinfo +
            ", pskjinfo=" + pskjinfo +
            ", qlckjinfo=" + qlckjinfo +
            ", qxckjinfo=" + qxckjinfo +
            ", sdkjinfo=" + sdkjinfo +
            ", ssqkjinfo=" + ssqkjinfo +
            ", xtxxinfo=" + xtxxinfo +
            ", zckjinfo=" + zckjinfo +
            ", hongbaoMsg=" + hongbaoMsg +
            '}';
    }

    /**
     * Declared after toString but still printed there, between xtxx and kfsx.
     */
    public int news;


    public int m_bulletin_message;

    /**
     * 找人信息
     **/
    public OrderNotify O2O_Ordertx ;

}
