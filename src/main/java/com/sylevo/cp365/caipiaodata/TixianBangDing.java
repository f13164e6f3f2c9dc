/*
 * Decodes a withdrawal binding reply from a binary stream. After reading and logging a leading
 * time string, and only for message type 2409, it reads the available amount, a bound-flag byte,
 * bank name, bank code, province, city, branch and reward in that fixed order.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class TixianBangDing implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String TAG = LogUtil.makeLogTag(TixianBangDing.class);
    /**
     * 可用金额
     */
    public String keyongjine;
    /**
     * 是否绑定
     */
    public byte isbangding;
    /**
     * 银行名称
     */
    public String bankname;
    /**
     * 银行编码
     */
    public String bankid;

    /**
     * 省份
     */
    public String sheng;
    /**
     * 城市
     */
    public String shi;

    /**
     * 开户行
     */
    public String kaihuhang;

    /**
     * 奖励
     */
    public String jiangli;

    /**
     * Reads must follow the stream's field order exactly, and kaihuhang alone uses readLongString.
     * On any exception the stack trace is printed and the object is returned with the fields read
     * so far, the rest left null or zero. For other message types only the time string is
     * consumed.
     */
    public static TixianBangDing parse(DataInputStream dis, short msgType) {
        TixianBangDing tixian = new TixianBangDing();
        try {
            String sysTime = StreamReader.readString(dis);
            LogUtil.log(TAG, "sysTime " + sysTime);

            if (msgType == 2409) {
                tixian.keyongjine = StreamReader.readString(dis);
                tixian.isbangding = dis.readByte();
                tixian.bankname = StreamReader.readString(dis);
                tixian.bankid = StreamReader.readString(dis);
                tixian.sheng = StreamReader.readString(dis);
                tixian.shi = StreamReader.readString(dis);
                tixian.kaihuhang = StreamReader.readLongString(dis);
                tixian.jiangli = StreamReader.readString(dis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tixian;
    }
}
