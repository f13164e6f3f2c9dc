/*
 * Decodes two related replies into one object. Both begin with a system-time string; id 2450 then
 * carries a user name, money, an order number and a long content text, while id 2451 carries a
 * single result byte. Any other id reads only the time. An object is always returned, even after a
 * read error, with unread fields left null or 0.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class ResponseTSK_ZhiFuBao_FaQi implements Serializable {
	private static final String TAG = LogUtil.makeLogTag(ResponseTSK_ZhiFuBao_FaQi.class);
	public String userName;
	public String content;
	public String money;
	public String dingdanhao;
	public byte result;

	public static ResponseTSK_ZhiFuBao_FaQi parse(DataInputStream netData, short messageId) {
		ResponseTSK_ZhiFuBao_FaQi zhiFuBao = new ResponseTSK_ZhiFuBao_FaQi();
		try {
			LogUtil.log(TAG, "return date id is " + messageId);

			String sysTime = StreamReader.readString(netData);
			LogUtil.log(TAG, "sysTime " + sysTime);
			if (messageId == 2450) {
				String userName = StreamReader.readString(netData);
				zhiFuBao.userName = userName;
				LogUtil.log(TAG, "userName " + zhiFuBao.userName);

				String money = StreamReader.readString(netData);
				zhiFuBao.money = money;
				LogUtil.log(TAG, "return lottery id is " + zhiFuBao.money);

				String dingdanhao = StreamReader.readString(netData);
				zhiFuBao.dingdanhao = dingdanhao;
				LogUtil.log(TAG, "return lottery id is " + zhiFuBao.dingdanhao);

				String content = StreamReader.readLongText(netData);
				zhiFuBao.content = content;
				LogUtil.log(TAG, "return lottery id is " + zhiFuBao.content);
			} else if (messageId == 2451) {
				byte result = netData.readByte();
				zhiFuBao.result = result;
				LogUtil.log(TAG, "result " + zhiFuBao.result);
			}
			// Close is skipped if any read above throws.
			netData.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return zhiFuBao;
	}
}
