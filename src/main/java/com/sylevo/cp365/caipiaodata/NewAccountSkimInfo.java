/*
 * Decodes an account summary reply with id 2423: a time string and a status byte, then six amount
 * strings in a fixed order ending with isBuy, read only when the status is 0. The stream is closed
 * for every id once reading ends.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;

public class NewAccountSkimInfo {
	
	private static final String TAG = LogUtil.makeLogTag(NewAccountSkimInfo.class);
	
	public String mSystemTime;// 系统时间
	public String accountBalance;// 购彩账户余额
	public String cash;// 彩金
	public String reward;// 奖金
	public String withdrawCash;// 可提现现金余额
	public String freezeCash;// 冻结金额
	public byte dataStatus; //返回状态
	public String isBuy; // 是否适合买彩票

	
	/**
	 * 解析该类，从流中解析出需要的数据
	 * @param dis
	 * @param id
	 * @return 解析失败时为 null
	 */
	public static NewAccountSkimInfo parse(DataInputStream dis, short id)
	{
		if(dis == null)
			return null;
		
		NewAccountSkimInfo newAccountSkimInfo = new NewAccountSkimInfo();
		try
		{
			//返回的ID
			if(id == 2423)
			{
				LogUtil.log(TAG, " return id " + id);

				// 系统时间
				newAccountSkimInfo.mSystemTime = StreamReader.readString(dis);
				LogUtil.log(TAG, "系统时间：" + newAccountSkimInfo.mSystemTime);
				// 状态码
				newAccountSkimInfo.dataStatus = dis.readByte();
				// A non-zero status ends the read here and leaves all six amount fields null, so
				// callers should test dataStatus before using them.
				LogUtil.log(TAG, "code：" + newAccountSkimInfo.dataStatus);

				// 数据正确
				if (newAccountSkimInfo.dataStatus == 0) {
					
					// 购彩账户余额
					newAccountSkimInfo.accountBalance = StreamReader.readString(dis);
					LogUtil.log(TAG, "accountBalance：" + newAccountSkimInfo.accountBalance);

					// 彩金
					newAccountSkimInfo.cash = StreamReader.readString(dis);
					LogUtil.log(TAG, "cash：" + newAccountSkimInfo.cash);

					// 奖金
					newAccountSkimInfo.reward = StreamReader.readString(dis);
					LogUtil.log(TAG, "reward：" + newAccountSkimInfo.reward);

					// 可提现现金余额
					newAccountSkimInfo.withdrawCash = StreamReader
							.readString(dis);
					LogUtil.log(TAG, "withdrawCash："
							+ newAccountSkimInfo.withdrawCash);
					
					// 冻结余额
					newAccountSkimInfo.freezeCash = StreamReader.readString(dis);
					LogUtil.log(TAG, "freezeCash：" + newAccountSkimInfo.freezeCash);

					//是否适合买彩票
					newAccountSkimInfo.isBuy = StreamReader.readString(dis);
					LogUtil.log(TAG, "isBuy ：" + newAccountSkimInfo.isBuy);
				}
			}
			// The close runs for any id, including ones that read nothing; an exception before it
			// skips the close and makes parse return null instead of a partial object.
			dis.close();

			return newAccountSkimInfo;
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}

}
