/*
 * Decodes a bonus amount range: for ids 2558, 2535 and 2618 it reads a time string, then the
 * maximum and minimum amounts as strings, and other ids return an instance with only comId set.
 * Unlike most parsers here, it returns null both for a null stream and when a read throws, so
 * callers must check.
 */
package com.sylevo.cp365.caipiaodata;

import android.util.Log;

import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;

public class JcJiangJinFanWeiData {
	
	private static String TAG = "JineFanweiInfo";
	
	
	public  String  maxJine;        //最大金额
	public String   minJine;      //最小金额
	public String systemtime;  //系统时间
	public short comId;    //消息id

	public static JcJiangJinFanWeiData parse(DataInputStream dis,
			short id) {
		if(dis == null)
		{
			Log.d("dis", "dis" + dis);
			return  null;
		}
		
		JcJiangJinFanWeiData   jineFanweiInfo  = new JcJiangJinFanWeiData();
		
		try
		{
			jineFanweiInfo.comId = id;	
			if(jineFanweiInfo.comId == 2558 || jineFanweiInfo.comId == 2535 || jineFanweiInfo.comId == 2618)
			{
				
				Log.d(TAG, "返回消息id11:" + jineFanweiInfo.comId);
				if (id != 3000) {
					// 读取系统时间
					jineFanweiInfo.systemtime = StreamReader.readString(dis);
					Log.d(TAG, "系统时间:" + jineFanweiInfo.systemtime);
					
					jineFanweiInfo.maxJine = StreamReader.readString(dis);
					Log.d(TAG, "最大金额:" + jineFanweiInfo.maxJine);
					jineFanweiInfo.minJine = StreamReader.readString(dis);
					Log.d(TAG, "最小金额:" + jineFanweiInfo.minJine);
					
				}
			}
			
			return jineFanweiInfo;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
}
