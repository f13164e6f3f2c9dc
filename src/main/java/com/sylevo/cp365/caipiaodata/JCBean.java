/*
 * Carries one match row for a betting list, including teams, odds, deadline and the user's picks,
 * plus header fields when isParent marks the row as a group. The helper methods turn raw server
 * strings into display text: picks joined by commas, a deadline time, a group title and a split
 * recommendation.
 */
package com.sylevo.cp365.caipiaodata;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class JCBean implements Serializable {

    public String score; 
    public String matchTime; 
    public String week; 
    public String hostTeam; 
    public String guestTeam; 
    public String europOdds; 
    public String concedePoint; 
    public String matchStatus; 
    public String deadLine; 
    public String recommend; 
    public String odds; 
    public String matchLeague; 
    public String matchNo; 
    public String playId; 
    public String belongLotteryId; 
    //下属属性
    public boolean isParent;
    public String parentName; 
    public String dateAndweek; 
    public String matchType; 
    public String status; 
    public String notConcedeOdds; 
    public String periodDate; 
    public String belongPlayWay; //所属玩法的标识
    public String result;
    public String isZhongli;
    public String selected = "";
    public boolean isDan;
    public String excludeDanguan;
    public String includeDanguan;
    public String allChildCount = "0";
    public boolean isCurrent;
    
    public String leftTime;
    public String hostId;
    public String guestId;
    public String matchId;

    public static final String SELECTED_WIN = "胜";//胜
    public static final String SELECTED_DRAW = "平";//平
    public static final String SELECTED_LOSE = "负";//负
    
    public ArrayList<String> selectedList = new ArrayList<>();
    
    
    /**
     * Skips null and empty picks and removes the trailing comma; for example, the entries 胜, an
     * empty string and 负 give 胜,负, and an empty list gives an empty string.
     */
    public String getSelectedList() {
    	StringBuilder sbTemp =new StringBuilder();
    	for (String t: selectedList) {
    		if(!TextUtils.isEmpty(t))
    			sbTemp.append(t).append(",");
    	}
    	if(sbTemp.length() > 0)
			sbTemp.deleteCharAt(sbTemp.lastIndexOf(","));
		return sbTemp.toString();
    }
    
    /**
     * Keeps the second space-separated token and adds 截止, so a value ending in 21:30 gives
     * 21:30截止; a value without a space gives an empty string, and a null or empty value is
     * returned unchanged.
     */
    public String getShowDeadLine() {
    	String endTime = deadLine;
  		if(!TextUtils.isEmpty(deadLine)){
  			String[] deadLines = deadLine.split(" ");
  			if(deadLines.length>1){
  	  			endTime = deadLines[1]+"截止";
  			}
  			else{
  				endTime = "";
  			}
  		}
		return endTime;
    }
    
    /**
     * Expects a dash-separated date of at least three parts, an underscore, then a label: for
     * y-m-d_w the title reads m月d日 w. Any other shape gives an empty prefix, and the match count
     * from allChildCount is appended in every case.
     */
    public String getTitle(){
  		String title = dateAndweek;
      	String dataTemplate = "";
  		if(!TextUtils.isEmpty(dateAndweek)){
  			String[] tDate = dateAndweek.split("_");
  			String timeField = "";
  			if(tDate.length>1){
  				timeField = tDate[1];
  				dataTemplate = tDate[0];
  			}
  			String[] data = new String[0];
  			if(tDate.length>1){
  				data = dataTemplate.split("-");
  			}
  			if(data.length>2){
  				title = data[1] + "月" + data[2] + "日 "+timeField;
  			}
  			else{
  				title = "";
  			}
  		}
		title += "  "+allChildCount+"场比赛";
		return title;
    }

	/**
	 * With no recommendation it returns a one-element array holding an empty string, so index 0
	 * can always be read; otherwise it returns the parts between dashes.
	 */
	public String[] getWeRecommend() {
		if (TextUtils.isEmpty(recommend)) {
			return new String[]{""};
		}
		String[] recommends = recommend.split("-");
		return recommends;
	}
}
