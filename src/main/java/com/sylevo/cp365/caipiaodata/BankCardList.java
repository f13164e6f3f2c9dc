/*
 * Decodes the bank-card reply (message id 2620): first a system time, then three balance strings,
 * then a packed card list and one more string. The packed list is split into UserBankCard objects
 * and added to banklist. The result is non-null whenever dis is non-null, and it may be only
 * partly filled.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;
import com.sylevo.cp365.account.StringUtils;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class BankCardList implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TAG = LogUtil.makeLogTag(BankCardList.class);



    public String balance;//账户余额
    public String cantixianmoney;//可提现金额

    public String jianglimoney;//奖励金额
    public String list;
    public String unuseinfo;
    /**
     * Starts empty, so callers get an empty list rather than null when the id is wrong or parsing
     * stops early.
     */
    public ArrayList<UserBankCard> banklist = new ArrayList<UserBankCard>();

    /**
     * Returns null only for a null stream. Any other id is logged and gives an object with empty
     * fields.
     */
    public static BankCardList parse(DataInputStream dis, short id) {
        BankCardList result = null;
        if (dis == null) {
            return null;
        }
        result = new BankCardList();
        try {
            if (id == 2620) {
                LogUtil.log(TAG, "id:" + id);
                String systemTime = StreamReader.readString(dis);//系统时间
                LogUtil.log(TAG, "systemTime:" + systemTime);
                result.balance = StreamReader.readString(dis);
                LogUtil.log(TAG, "balance:" + result.balance);
                result.cantixianmoney = StreamReader.readString(dis);
                LogUtil.log(TAG, "cantixianmoney:" + result.cantixianmoney);
                result.jianglimoney = StreamReader.readString(dis);
                LogUtil.log(TAG, "jianglimoney:" + result.jianglimoney);
                // Unlike the other fields, the card list is read with readLongString.
                result.list = StreamReader.readLongString(dis);

                result.unuseinfo = StreamReader.readString(dis);


                // Records are separated by '&' and fields by ','. For example,
                // "1,2,3,4,5,6&0,7,8,9,10,11" gives two cards.
                String[] listarray = result.list.split("&");
                if (!StringUtils.isEmpty(listarray)) {
                    for (int i = 0; i < listarray.length; i++) {
                        // Each record needs at least six fields, mapped in order to default id,
                        // bank id, card number, province, city and full bank name. Extra fields
                        // are ignored.
                        String[] onelist = listarray[i].split(",");
                        UserBankCard userBankCardData = new UserBankCard();
                        userBankCardData.setDefaultid(onelist[0]);
                        userBankCardData.setBankid(onelist[1]);
                        userBankCardData.setBankcardid(onelist[2]);
                        userBankCardData.setProvince(onelist[3]);
                        userBankCardData.setCity(onelist[4]);
                        userBankCardData.setBankfullname(onelist[5]);
                        result.banklist.add(userBankCardData);
                    }
                }


            }else{
                LogUtil.log(TAG, "error id:" + id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return result;
    }


}
