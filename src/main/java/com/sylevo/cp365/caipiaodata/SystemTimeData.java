/*
 * Reads the two leading strings of a reply, server time then session id, without consulting
 * messageId. The object is returned even if reading fails partway, with the unread field left
 * null.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class SystemTimeData implements Serializable {
	public String systemTime;//服务器时间
	public String sessionId;
	
	public static SystemTimeData parse(DataInputStream netData, short messageId) {
		SystemTimeData lr = new SystemTimeData();
		try {
			lr.systemTime = StreamReader.readString(netData);
			lr.sessionId =  StreamReader.readString(netData);
		}catch(Exception e) {
			e.printStackTrace();
		}
		return lr;
	}
	
	
	
}
