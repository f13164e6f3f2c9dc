/*
 * Decodes a paged cash-flow listing from a binary DataInputStream reply into page counters plus a
 * list of CashInfo records. parse checks the reply id, reads a time string, two shorts for the
 * page counters and a one-byte record count, then calls CashInfo.parse once per record, and each
 * call reads thirteen strings in a fixed order. Both parse methods catch their own exceptions and
 * return whatever was filled in so far, so a non-null stream always yields a non-null result.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CashInfoData {

    public static final String TAG = LogUtil.makeLogTag(CashInfoData.class);

    public short allPageNum;
    public short curPage;
    public int returnCount;
    /**
     * Filled only by parse and starts empty, so a reply with another id or a count of zero yields
     * an empty list rather than null.
     */
    public List<CashInfo> infolist = new ArrayList<>();

    public CashInfoData() {

    }

    /**
     * Only id 2025 is decoded; any other id reads nothing, closes the stream and returns an
     * instance with zero counters and an empty list.
     */
    public static CashInfoData parse(DataInputStream dis, short id) {
        if (dis == null)
            return null;

        CashInfoData instance = new CashInfoData();
        try {
            LogUtil.log(TAG, "ID:" + id);

            if (id == 2025) {
                // 读取系统时间
                String systemTime = StreamReader.readString(dis);
                LogUtil.log(TAG, "systemTime:" + systemTime);
                instance.allPageNum = dis.readShort();
                LogUtil.log(TAG, "allPageNum:" + instance.allPageNum);
                instance.curPage = dis.readShort();
                LogUtil.log(TAG, "curPage:" + instance.curPage);

                // The count is one signed byte widened to int, so it ranges from -128 to 127, and
                // a negative value makes the loop below read no records.
                instance.returnCount = dis.readByte();
                LogUtil.log(TAG, "returnCount:" + instance.returnCount);

                // Each record is appended even if its own read stopped partway, because
                // CashInfo.parse catches the exception itself; a short stream can therefore leave
                // several partly filled records in the list.
                for (int i = 0; i < instance.returnCount; i++) {
                    CashInfo cashinfo = CashInfo.parse(dis);
                    instance.infolist.add(cashinfo);
                }

            } else {
                LogUtil.log(TAG, "error id:" + id);
            }

            // The close comes only after the last record is read; an exception before this point
            // skips it, and the partial instance is still returned.
            dis.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }

    public static class CashInfo implements Serializable {

        private static final long serialVersionUID = 1L;
        public String operationTime;// 操作时间
        public String curoperMoney;
        public String aftersellbalance;
        public String curoperawardaccMoney;
        public String afteropreawardaccbalance;
        public String operType;
        public String secondType;
        public String secondTypeName;
        public String note;
        public String orderno;
        public String kdorderno;
        public String kdordername;
        public String resume;

        /**
         * Reads the thirteen fields in exactly the order the sender writes them, so reordering or
         * removing one read shifts every later field; fields not reached before an exception stay
         * null.
         */
        public static CashInfo parse(DataInputStream dis) {
            if (dis == null)
                return null;

            CashInfo cashinfo = new CashInfo();
            try {

                cashinfo.operationTime = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "time:" + cashinfo.operationTime);
                cashinfo.curoperMoney = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "curoperMoney:"
                        + cashinfo.curoperMoney);
                cashinfo.aftersellbalance = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "aftersellbalance:"
                        + cashinfo.aftersellbalance);
                cashinfo.curoperawardaccMoney = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "curoperawardaccMoney:"
                        + cashinfo.curoperawardaccMoney);
                cashinfo.afteropreawardaccbalance = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "afteropreawardaccbalance"
                        + cashinfo.afteropreawardaccbalance);
                cashinfo.operType = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "operType:" + cashinfo.operType);
                cashinfo.secondType = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "secondType:" + cashinfo.secondType);
                cashinfo.secondTypeName = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "secondTypeName:"
                        + cashinfo.secondTypeName);
                cashinfo.note = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "note:" + cashinfo.note);
                cashinfo.orderno = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "orderno:" + cashinfo.orderno);
                cashinfo.kdorderno = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "kdorderno:" + cashinfo.kdorderno);
                cashinfo.kdordername = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "kdordername:" + cashinfo.kdordername);
                cashinfo.resume = StreamReader.readString(dis);
                LogUtil.log(CashInfoData.TAG, "resume:" + cashinfo.resume);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return cashinfo;
        }
    }
}
