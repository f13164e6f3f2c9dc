/*
 * Holds display data for one lottery entry: period, slogan, prize pool text, deadline, status,
 * icon and online state, mostly behind plain getters and setters. Its only logic, getPrizePool,
 * derives a number from the slogan text and caches it in prizePoolDouble.
 */
package com.sylevo.cp365.caipiaodata;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GchallItemBean {
    public String cycle = "";        //期数
    public String issu = "";         //期号
    public String slogan = "";       //奖期亮点标语
    public String prizepool = "";    //奖池信息
	public String LotteryNO = "";   //彩种编号
	/**
	 * Unlike the text fields above, this one and lotteryIconUrl, lotteryName, activitMessage and
	 * imgUrl start as null, so callers get null for them until they are set.
	 */
	public String shangqikaijiang;   //上一奖期开奖结果

	public String jiezhi = "";       //截止投注
	public String statues = "";      //彩种状态

	public String lotteryIconUrl; //彩种图片
    
    public String getCycle() {
		return cycle;
	}
	public String getSlogan() {
		return slogan;
	}
	public String getIssu() {
		return issu;
	}
	public String getPrizepool() {
		return prizepool;
	}
	public void setCycle(String cycle) {
		this.cycle = cycle;
	}
	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}
	public void setIssu(String issu) {
		this.issu = issu;
	}
	public void setPrizepool(String prizepool) {
		this.prizepool = prizepool;
	}
	public String getLotteryNO() {
		return LotteryNO;
	}
	public String getshangqikaijiang() {
		return shangqikaijiang;
	}

	public void setLotteryNO(String lotteryNO) {
		LotteryNO = lotteryNO;
	}
	public void setshangqikaijiang(String shangqikaijiang) {
		this.shangqikaijiang = shangqikaijiang;
	}
    
    public String getJiezhi() {
		return jiezhi;
	}
	public String getStatues() {
		return statues;
	}
	public void setJiezhi(String jiezhi) {
		this.jiezhi = jiezhi;
	}
	public void setStatues(String statues) {
		this.statues = statues;
	}

	
	
	public int VisiableLastTime = 0;//剩余投注时间
	public int getVisiableLastTime() {
		return VisiableLastTime;
	}
	public void setVisiableLastTime(int visiableLastTime) {
		VisiableLastTime = visiableLastTime;
	}
	
	/**
	 * Defaults to 2, the same value as ONLINE_NODATA, until setOnLine is called.
	 */
	public int onLine = 2; //0在线 1不在线 2没要到状态
    public static final int ONLINE_ON= 0;
    public static final int ONLINE_NOT= 1;
    public static final int ONLINE_NODATA= 2;
    public int getOnLine() {
        return this.onLine;
    }
    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }
	
	
	// 彩种图片
	public void setLotteryIconUrl(String lotteryIconUrl) {
		this.lotteryIconUrl = lotteryIconUrl;
	}

	public String getLotteryIconUrl(){
		return lotteryIconUrl;
	}

	public String lotteryName;
	public String getLotteryName() {
		return lotteryName;
	}
	public void setLotteryName(String lotteryName) {
		this.lotteryName = lotteryName;
	}
	 
	//活动相关消息描述
	public String activitMessage;
	public String getActivitMessage() {
		return activitMessage;
	}
	public void setActivitMessage(String activitMessage) {
		this.activitMessage = activitMessage;
	}

	public String imgUrl;
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * Cache for getPrizePool; it is filled from the slogan, not from the prizepool text field.
	 */
	double prizePoolDouble = 0.00; // 奖池
	public double getPrizePool() {
		// Parses only when the slogan contains 奖池滚存 and no positive value is cached yet. For
		// example, 奖池滚存1,234,567元 loses its commas and then every non-digit, leaving 1234567,
		// which gives 1234567.0. A slogan with no digits leaves an empty string, the parse throws,
		// the value stays 0.0 and the work repeats on the next call.
		if (!TextUtils.isEmpty(slogan) && slogan.contains("奖池滚存") && prizePoolDouble <= 0.0) {
			String replace = slogan.replaceAll(",", "");
			Pattern compile = Pattern.compile("[^0-9]");
			Matcher matcher = compile.matcher(replace);
			String pool = matcher.replaceAll("");
			try {
				prizePoolDouble = Double.parseDouble(pool);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return prizePoolDouble;
	}
}
