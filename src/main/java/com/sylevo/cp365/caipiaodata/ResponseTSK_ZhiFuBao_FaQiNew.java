/*
 * Decodes reply id 2659 (user name, amount, order number, long content text) or id 2451 (one
 * result byte) into one object, each after a leading system-time string. The object is always
 * returned; after a read error the unread fields stay null or 0 and the stream is left open.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;

public class ResponseTSK_ZhiFuBao_FaQiNew {
	private static final String TAG = LogUtil.makeLogTag(ResponseTSK_ZhiFuBao_FaQiNew.class);
	public String userName;
	public String content;
	public String money;
	public String orderId;
	public byte result;

	public static ResponseTSK_ZhiFuBao_FaQiNew parse(DataInputStream netData, short messageId) {
		ResponseTSK_ZhiFuBao_FaQiNew zhiFuBao = new ResponseTSK_ZhiFuBao_FaQiNew();
		try {
			LogUtil.log(TAG, "返回消息id:" + messageId);
			String sysTime = StreamReader.readString(netData);
			LogUtil.log(TAG, "sysTime " + sysTime);
			if (messageId == 2659) {
				String userName = StreamReader.readString(netData);
				zhiFuBao.userName = userName;
				LogUtil.log(TAG, "充值用户名: " + zhiFuBao.userName);

				String money = StreamReader.readString(netData);
				zhiFuBao.money = money;
				LogUtil.log(TAG, "充值金额: " + zhiFuBao.money);

				String dingdanhao = StreamReader.readString(netData);
				zhiFuBao.orderId = dingdanhao;
				LogUtil.log(TAG, "充值订单号: " + zhiFuBao.orderId);

				String content = StreamReader.readLongText(netData);
				zhiFuBao.content = content;
				LogUtil.log(TAG, "提交内容 " + zhiFuBao.content);
			} else if (messageId == 2451) {
				byte result = netData.readByte();
				zhiFuBao.result = result;
				LogUtil.log(TAG, "result " + zhiFuBao.result);
			}
			netData.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return zhiFuBao;
	}
}
