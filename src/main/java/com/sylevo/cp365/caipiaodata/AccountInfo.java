/*
 * Decodes the account-balance reply (message id 2423) from a DataInputStream into an AccountInfo.
 * parse reads a system time string, then a status byte, and only when that byte is 0 reads six
 * strings in a fixed order. Each value is logged as it is read. The stream is closed before parse
 * returns, whatever the outcome.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;

public class AccountInfo {
    private static final String TAG = LogUtil.makeLogTag(AccountInfo.class);
    /**
     * 账户余额
     */
    public String accountBalance;
    /**
     * 现金
     */
    public String cash;
    /**
     * Read between cash and withdrawCash; it is printed by toString but has no description of its
     * own.
     */
    public String reward;
    /**
     * 可提现金额
     */
    public String withdrawCash;
    /**
     * 冻结余额
     */
    public String freezeCash;
    /**
     * 判断是否实名制购彩
     */
    public String isBuy;
    /**
     * 系统時間
     */
    public String mSystemTime;
    /**
     * 返回码，0 表示成功，否则后面无内容
     */
    public byte dataStatus;

    /**
     * Returns null when dis is null. For any id other than 2423, nothing is read and an
     * AccountInfo with every field at its default is returned.
     */
    public static AccountInfo parse(DataInputStream dis, short id) {
        AccountInfo result = null;

        if (dis != null) {
            try {
                AccountInfo data = new AccountInfo();

                if (id == 2423) {
                    LogUtil.log(TAG, " return id " + id);

                    // The reads must stay in the server's order, since each one starts where the
                    // previous one stopped; swapping two would shift every later value.
                    data.mSystemTime = StreamReader.readString(dis); // 系统时间

                    LogUtil.log(TAG, "系统时间：" + data.mSystemTime);

                    data.dataStatus =  dis.readByte(); // 返回码
                    LogUtil.log(TAG, "code：" + data.dataStatus);

                    // On a non-zero code nothing else is read, so all six balance strings stay
                    // null.
                    if(data.dataStatus == 0) {
                        data.accountBalance = StreamReader.readString(dis); // 账户余额
                        LogUtil.log(TAG, "accountBalance："+data.accountBalance);

                        data.cash = StreamReader.readString(dis); // 现金
                        LogUtil.log(TAG, "cash："+data.cash);

                        data.reward = StreamReader.readString(dis);
                        LogUtil.log(TAG, "reward："+data.reward);

                        data.withdrawCash = StreamReader.readString(dis); // 可提现余额
                        LogUtil.log(TAG, "withdrawCash："+data.withdrawCash);

                        data.freezeCash = StreamReader.readString(dis); // 冻结余额
                        LogUtil.log(TAG, "freezeCash："+data.freezeCash);

                        data.isBuy = StreamReader.readString(dis); // 实名购彩判断
                        LogUtil.log(TAG, "isBuy ："+data.isBuy);
                    }
                }
                // A failed read returns null; the stream is closed either way.
                result = data;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on failure alike, so dis cannot be reused by the caller
                // after parse returns.
                try {
                    dis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Shows only the balance, freeze, cash and reward values; withdrawCash, isBuy and the time
        // are left out.
        return TAG + " accountBalance = " + accountBalance + " freeze = " + freezeCash + " cash = " + cash + " reward = " + reward;
    }
}
