package com.sylevo.cp365.domain;

/**
 * One match of a sports bet, filled from a ";"-separated bet-code record. Fields the record does
 * not carry stay null.
 */
public final class BetItem {
	public String matchNo;
	public String matchId;
	public String matchTime;
	public String leagueName;
	public String hostName;
	public String guestName;
	public String sportType;
	public String rangqiu;
	public String betContent;
	public boolean isDan;
	public String score;
	public String result;
	public String hitFlag;
	public String singleFlag;
	public String winOdds;
	public String drawOdds;
	public String loseOdds;
	public String oddsInfo;
	public String sp;
	public String bonus;
	public String extraInfo;
}
