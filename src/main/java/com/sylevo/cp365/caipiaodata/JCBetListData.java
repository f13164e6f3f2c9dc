/*
 * Decodes a match-list reply into raw text entries. Ids 2049 and 2545 share a layout of a time
 * string, a short count and that many text entries, and only 2049 adds a timestamp and an update
 * flag. Any other id is read as one skipped string followed by an error message.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class JCBetListData implements Serializable{
	
	private static final String TAG = LogUtil.makeLogTag(JCBetListData.class);

	public String timeStamp;
	/**
	 * Stays -1 for an error reply, which tells it apart from a list reply with zero entries.
	 */
	public short gameNumber = -1;
	public ArrayList<String> gameInfos = new ArrayList<>();
	//错误信息
	public String errorInfo;
	public short id = 0;
	
	//用于判断列表是否有更新
	public boolean haveNew=true;//0：无更新，1:有更新。
	
	public static JCBetListData parse(DataInputStream dis, short id) {

		JCBetListData gameListData = new JCBetListData();
		try {
			gameListData.id = id;
			LogUtil.log(TAG," return gameInfo id "+gameListData.id);
			if(gameListData.id==2049 || gameListData.id==2545)
			{
				// 读取系统时间
				String systemTime = StreamReader.readString(dis);
				//返回的条目数
				gameListData.gameNumber = dis.readShort();

				LogUtil.log(TAG, " systemTime " + systemTime);
				LogUtil.log(TAG, " game number is " + gameListData.gameNumber);

				gameListData.gameInfos = new ArrayList<>();
				
				if(gameListData.gameNumber > 0)
				{
					//读取游戏列表
					int index = 0;
					for(index = 0; index < gameListData.gameNumber; index++)
					{
						String gameInfo = StreamReader.readText(dis);
						gameListData.gameInfos.add(gameInfo);

						LogUtil.log(TAG, " game match " + index + " " + gameInfo);
					}
				}
				//时间戳
				if(gameListData.id==2049)
				{
					gameListData.timeStamp = StreamReader.readString(dis);
					byte isnew = dis.readByte();
					// Any non-zero byte counts as new; for id 2545 haveNew keeps its default of
					// true.
					gameListData.haveNew = (isnew == 0)? false: true;
				}
			}
			else
			{
				StreamReader.readString(dis);
				gameListData.errorInfo = StreamReader.readString(dis);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return gameListData;
	}
}
