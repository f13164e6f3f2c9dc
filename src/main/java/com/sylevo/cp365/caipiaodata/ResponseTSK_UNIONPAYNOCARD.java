/*
 * Parses the reply with id 2586: it skips a system-time string, reads a result byte and, only when
 * that byte is 0, a long callback text. Returns null for a null stream, another id or any read
 * error, and the stream is closed only on success.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;

public class ResponseTSK_UNIONPAYNOCARD {
	private static final String TAG = LogUtil.makeLogTag(ResponseTSK_UNIONPAYCHAJIAN.class);
	public int code;
	public String callback;

	public static ResponseTSK_UNIONPAYNOCARD parse(DataInputStream netData, short messageId) {
		ResponseTSK_UNIONPAYNOCARD result = null;
		if (netData != null) {
			ResponseTSK_UNIONPAYNOCARD data = new ResponseTSK_UNIONPAYNOCARD();
			if (messageId == 2586) {
				try {
					// system time, not used
					StreamReader.readString(netData);

					 data.code = netData.readByte();
					 LogUtil.log(TAG, "code:" + data.code);
					 // For any nonzero code the callback stays null.
					 if(data.code==0){
					 String callback = StreamReader.readLongText(netData);
					 data.callback = callback;
					 LogUtil.log(TAG, "callback:" + data.callback);
					 }
					netData.close();
					result = data;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
}
