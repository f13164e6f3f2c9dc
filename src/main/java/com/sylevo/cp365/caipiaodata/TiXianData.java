/*
 * Decodes a withdrawal-status reply from a binary stream into a TiXianData that holds a byte
 * status code and a matching Chinese message. parse first reads and logs a leading time string.
 * Only when msgType is 2410 does it then read one byte and map codes 1 to 12 to fixed texts.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class TiXianData implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String TAG = LogUtil.makeLogTag(TiXianData.class);
    /**
     * 状态码
     */
    public byte type;

    /**
     * Readable text for type. It stays null when msgType is not 2410 or when the code is outside 1
     * to 12.
     */
    public String zhuangtai;

    /**
     * Fields are read in stream order, so the time string must be consumed before the status byte.
     * Any exception, such as end of stream on a short reply, is printed and the object is returned
     * with whatever was filled so far, so this method never returns null.
     */
    public static TiXianData parse(DataInputStream dis, short msgType) {
        TiXianData tixian = new TiXianData();
        try {
            String sysTime = StreamReader.readString(dis);
            LogUtil.log(TAG, "sysTime " + sysTime);

            if (msgType == 2410) {
                tixian.type = dis.readByte();
                LogUtil.log(TAG, "userName " + tixian.type);
                // Example: a byte of 10 sets zhuangtai to 余额不足 (insufficient balance), while a
                // byte of 0 or 13 matches no case and leaves it null.
                switch (tixian.type) {
                    case 1:
                        tixian.zhuangtai = "待处理状态";
                        break;
                    case 2:
                        tixian.zhuangtai = "取现失败";
                        break;
                    case 3:
                        tixian.zhuangtai = "开卡银行为空";
                        break;
                    case 4:
                        tixian.zhuangtai = "省份为空";
                        break;
                    case 5:
                        tixian.zhuangtai = "城市为空";
                        break;
                    case 6:
                        tixian.zhuangtai = "开户行名称为空";
                        break;
                    case 7:
                        tixian.zhuangtai = "银行卡号为空";
                        break;
                    case 8:
                        tixian.zhuangtai = "持卡人为空或者不符";
                        break;
                    case 9:
                        tixian.zhuangtai = "提款金额小于等于零";
                        break;
                    case 10:
                        tixian.zhuangtai = "余额不足";
                        break;
                    case 11:
                        tixian.zhuangtai = "身份证验证失败";
                        break;
                    case 12:
                        tixian.zhuangtai = "传入银行信息与库中信息不一致";
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tixian;

    }
}
