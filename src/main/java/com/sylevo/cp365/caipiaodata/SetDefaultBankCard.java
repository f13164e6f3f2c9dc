/*
 * Decodes reply id 2622: a system-time string, a type byte, then the strings callbackinfo and
 * resuem. An object is always returned. For other ids nothing is read and all fields keep their
 * defaults, and a read error leaves the later fields unset.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class SetDefaultBankCard implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final String TAG = LogUtil.makeLogTag(SetDefaultBankCard.class);

	public byte type;
	public String callbackinfo;
	public String resuem;

	/**
	 * The stream is neither null-checked nor closed by this method.
	 */
	public static SetDefaultBankCard parse(DataInputStream netData, short messageId) {
		SetDefaultBankCard data = new SetDefaultBankCard();
		if (messageId == 2622) {
			try {
				String systemTime = StreamReader.readString(netData);
				LogUtil.log(TAG, "sysTime " + systemTime);

				data.type = netData.readByte();
				LogUtil.log(TAG, "type " + data.type);

				String callbackinfo = StreamReader.readString(netData);
				data.callbackinfo = callbackinfo;
				LogUtil.log(TAG, "callbackinfo " + data.callbackinfo);

				String resuem = StreamReader.readString(netData);
				data.resuem = resuem;
				LogUtil.log(TAG, "resuem " + data.resuem);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return data;
	}

}
