/*
 * Decodes a password-change reply: for id 2105 it skips a leading time string and keeps the single
 * result byte in msg, while for any other id, or a read that fails first, msg stays 0.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class ChangePasswordData implements Serializable {

	private static final long serialVersionUID = 1L;
	public static final String TAG = LogUtil.makeLogTag(ChangePasswordData.class);
	public int msg;

	public static ChangePasswordData parse(DataInputStream dis, short id) {
		if (dis == null)
			return null;

		ChangePasswordData changepasswordData = new ChangePasswordData();
		if (id == 2105) {
			try {
				// 读取系统时间（未使用）
				StreamReader.readString(dis);
				changepasswordData.msg = dis.readByte();
				LogUtil.log(TAG, changepasswordData.msg + "");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return changepasswordData;
	}
}
