/*
 * Parses the reply with id 2557. After skipping a system-time string it reads a result byte and,
 * only when that byte is 0, a long callback text, which is split on "&" into merchant, order, time
 * and signature fields by position. The stream is closed in the finally block on every path for
 * that id; other ids or a null stream return null.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class ResponseTSK_UNIONPAYCHAJIAN implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String TAG = LogUtil.makeLogTag(ResponseTSK_UNIONPAYCHAJIAN.class);
	public int code;
	public String callback;

	public String merchantId;

	public String merchantOrderId;

	public String merchantOrderTime;

	public String pluginSign;

	public static ResponseTSK_UNIONPAYCHAJIAN parse(DataInputStream netData, short messageId) {
		ResponseTSK_UNIONPAYCHAJIAN result = null;
		if (netData != null) {
			ResponseTSK_UNIONPAYCHAJIAN data = new ResponseTSK_UNIONPAYCHAJIAN();
			if (messageId == 2557) {
				try {
					// system time, not used
					StreamReader.readString(netData);

					 data.code = netData.readByte();
					 LogUtil.log(TAG, "code:" + data.code);
					 if(data.code==0){
					 String callback = StreamReader.readLongText(netData);
					 data.callback = callback;
					 LogUtil.log(TAG, "callback:" + data.callback);
					 }
					 // Splitting needs at least 14 "&"-separated parts to reach index 13; with
					 // fewer, the index exception is caught and null is returned.
					 if(data.callback!=null){
						 String[] arr=data.callback.split("&");
						 data.merchantId = arr[0];
						 data.merchantOrderId = arr[2];
						 data.merchantOrderTime = arr[7];
						 data.pluginSign = arr[13];
					 }
					result = data;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						netData.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return result;
	}
}
