/*
 * Decodes a reply with id 2619 into a result byte and a message string, after reading and logging
 * a leading time string. Other ids return an instance with code 0 and a null message, and read
 * errors are caught so the partly filled instance is returned.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class CheckYinlian implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String TAG = LogUtil.makeLogTag(CheckYinlian.class);
	public byte code;
	public String resuem;// 消息

	public static CheckYinlian parse(DataInputStream dis, short id) {

		CheckYinlian yinlian = new CheckYinlian();

		if (id == 2619) {
			try {
				String strSystemTime = StreamReader.readString(dis);
				LogUtil.log(TAG, "sysTime " + strSystemTime);

				yinlian.code = dis.readByte();
				LogUtil.log(TAG, "type " + yinlian.code);

				yinlian.resuem = StreamReader.readString(dis);
				LogUtil.log(TAG, "resuem " + yinlian.resuem);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		return yinlian;
	}
}
