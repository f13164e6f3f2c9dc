/*
 * Decodes the reply to message id 2621 into a type byte and two strings, after reading past a
 * leading system-time string.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class AddBankCardData implements Serializable{
	private static final long serialVersionUID = 1L;
	private static final String TAG = "AddBankcard";
	
	public String callbackinfo;
	public String resuem;
	public byte type;
	
	/**
	 * Always returns a new object, never null; for other ids it stays empty. On a read failure the
	 * exception is printed and the fields read so far are kept. The stream is not closed here.
	 */
	public static AddBankCardData parse(DataInputStream dis, short id){
		
		AddBankCardData result = new AddBankCardData();
		
		if(id == 2621){
			try{
				// Read only to move past the time field to the type byte; its value is just
				// logged.
				String sTime = StreamReader.readString(dis);
				LogUtil.log(TAG, "sysTime " + sTime);
				
				result.type = dis.readByte();
				LogUtil.log(TAG, "type " + result.type);
				
				result.callbackinfo = StreamReader.readString(dis);
				LogUtil.log(TAG, "callbackinfo " + result.callbackinfo);
				
				result.resuem = StreamReader.readString(dis);
				LogUtil.log(TAG, "resuem " + result.resuem);
				
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return result;
	}
}
