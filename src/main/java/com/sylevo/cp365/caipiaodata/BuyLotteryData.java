/*
 * Decodes the reply to message id 2626 into a list of GchallItemBean entries, one per lottery. The
 * stream holds a system time, a type byte, a count byte, and then 16 strings per entry in a fixed
 * order. Some strings are read only to keep later reads aligned. These are only logged and are not
 * stored on the bean. Any failure discards the whole result.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 购买彩种列表
 */
public class BuyLotteryData implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TAG = LogUtil.makeLogTag(BuyLotteryData.class);


        /**
         * Package-private and set only by parse, from the first string on the stream.
         */
        String systemTime;//系统时间

        public ArrayList<GchallItemBean> mListGchallItembean = new ArrayList<GchallItemBean>();

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }

        /**
         * Returns null for a null stream (after logging it), for any id other than 2626, and for
         * any read failure. The stream is not closed here.
         */
        public static BuyLotteryData parse(DataInputStream dis, short id) {
            BuyLotteryData result = null;
            if (dis == null) {
                LogUtil.log(TAG, "dis" + dis);
            } else {
                if (id == 2626) {
                    try {
                        result = new BuyLotteryData();
                        result.setSystemTime(StreamReader.readString(dis));//系统时间

                        // The type byte is logged but not stored.
                        byte type = dis.readByte();
                        LogUtil.log(TAG, "系统时间:" + result.getSystemTime());
                        LogUtil.log(TAG, "彩种类型:" + type);


                        // A signed byte, so at most 127 entries can be read; zero or a negative
                        // count leaves the list empty.
                        byte number = dis.readByte();
                        GchallItemBean item;
                        for (int i = 0; i < number; i++) {
                            item = new GchallItemBean();
                            item.setLotteryName(StreamReader.readString(dis));
                            item.setIssu(StreamReader.readString(dis));
                            String shangqikj = StreamReader.readString(dis);
                            item.setshangqikaijiang(shangqikj);
                            // The start and end times are read only to advance the stream.
                            String start=StreamReader.readString(dis);
                            String end=StreamReader.readString(dis);
                            item.setJiezhi(StreamReader.readString(dis));
                            // The day's draw text is read and logged but not kept.
                            String kjwz = StreamReader.readString(dis);
                            item.setLotteryNO(StreamReader.readString(dis));
                            item.setStatues(StreamReader.readString(dis));
                            item.setCycle(StreamReader.readString(dis));
                            String actpic= StreamReader.readString(dis);
                            item.setImgUrl(actpic);
                            String actname = StreamReader.readString(dis);
                            item.setActivitMessage(actname);
                            item.setSlogan(StreamReader.readString(dis));
                            String lotteryicon= StreamReader.readString(dis);
                            item.setLotteryIconUrl(lotteryicon);
                            // The H5 address and reserved field are the last two strings of each
                            // entry; they must still be read so the next entry starts in the right
                            // place.
                            String h5url=StreamReader.readString(dis);
                            String resvel=StreamReader.readString(dis);

                            result.mListGchallItembean.add(item);
                            LogUtil.log(TAG, "彩种名称:" + item.getLotteryName());
                            LogUtil.log(TAG, "当前期号:" + item.getIssu());
                            LogUtil.log(TAG, "上期开奖号码:" + shangqikj);
                            LogUtil.log(TAG, "当期开始时间:" + start);
                            LogUtil.log(TAG, "当期结束时间:" + end) ;
                            LogUtil.log(TAG, "当期剩余时间:" + item.getJiezhi());
                            LogUtil.log(TAG, "今日开奖文字:" + kjwz);
                            LogUtil.log(TAG, "彩种编号:" + item.getLotteryNO());
                            LogUtil.log(TAG, "彩期状态:" + item.getStatues());
                            LogUtil.log(TAG, "彩种周期:" + item.getCycle());
                            LogUtil.log(TAG, "活动图片地址:" + actpic);
                            LogUtil.log(TAG, "活动文字内容:" + actname);
                            LogUtil.log(TAG, "彩种宣传语:" + item.getSlogan());
                            LogUtil.log(TAG, "icon地址:" + lotteryicon);
                            LogUtil.log(TAG, "跳转h5地址:" + h5url);
                            LogUtil.log(TAG, "预留字段:" + resvel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Entries already parsed are dropped as well, so callers see either a full
                        // list or null.
                        result = null;
                    }
                }
            }
            return result;
        }
}
