/*
 * Decodes the reply to message id 2457, which returns a result byte, an operation type, a real
 * name and an ID number. getPrompt then turns the operation type and result byte into a Chinese
 * message for the user.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class BangDing_YanZhengList implements Serializable{
	private static final long serialVersionUID = 1L;
	private static final String TAG = LogUtil.makeLogTag(BangDing_YanZhengList.class);
	
	public String operateType;//操作类型
	public byte returnType;//绑定状态
	public String realName;//真实姓名
	public String idNumber;//身份证号
	
	/**
	 * Returns null when dis is null or any read throws. For other ids it returns an object with
	 * every field unset. The stream is closed only after all reads succeed.
	 */
	public static BangDing_YanZhengList parse(DataInputStream dis,short id){
		BangDing_YanZhengList result=null;
		if(dis!=null){
			try{
				BangDing_YanZhengList data=new BangDing_YanZhengList();
				if(id==2457){
					LogUtil.log(TAG," return id 2457");
					String sysTime=StreamReader.readString(dis);
					LogUtil.log(TAG, "系统时间："+sysTime);
					data.returnType=dis.readByte();
					LogUtil.log(TAG, "returnType："+data.returnType);
					data.operateType=StreamReader.readString(dis);
					LogUtil.log(TAG, "operateType："+data.operateType);
					data.realName=StreamReader.readString(dis);
					LogUtil.log(TAG, "realName："+data.realName);
					data.idNumber=StreamReader.readString(dis);
					LogUtil.log(TAG, "idNumber："+data.idNumber);
				}
				dis.close();
				result=data;
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * operateType must be set before this is called, since equals is invoked on it directly.
	 */
	public String getPrompt() {
		String prompt="";
		if(operateType.equals("1")){
			// For operation "1", codes 1 to 4 tell which of the real name and ID number are still
			// unbound; code 4 means both are bound.
			switch(returnType){
				case 1:
					prompt = "真实姓名，身份证均未绑定";
					break;
				case 2:
					prompt = "真实姓名未绑定";
					break;
				case 3:
					prompt = "身份证未绑定";
					break;
				case 4:
					prompt = "已绑定";
					break;
				default:
					prompt = "服务器繁忙，请稍后再试！";
					break;
			
			}
		}else if(operateType.equals("2")){
			// For operation "2", code 1 means binding succeeded and 2 means it failed; for
			// example, "2" with 1 gives "绑定成功".
			if(returnType==1){
				prompt="绑定成功";
			}else if(returnType==2){
				prompt="绑定失败";
			}else{
				prompt="服务器繁忙，请稍后再试！";
			}
		}else{
			// Any other operation type falls back to the same server-busy message as unknown
			// codes.
			prompt="服务器繁忙，请稍后再试！";
		}
		return prompt;
	}
}
