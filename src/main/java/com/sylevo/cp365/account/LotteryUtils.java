/*
 * Maps lottery ids (three-digit strings such as "113") and play-type numbers to display labels and
 * names, parses bet strings into lists of balls, and fills Android ball views for bet and draw
 * screens. Bet strings use "+" between a first (red) group and a second (blue) group and ","
 * between balls, and splitNumbers, parseBetNumbers and showBetBalls all split on these markers.
 * For three-card draws, showTripleResult splits "number:suit" entries, draws each one with
 * setBallIcon and labels the set with getTripleType. All methods are static; the only shared state
 * is the log tag and the application instance used to reach resources and assets.
 */
package com.sylevo.cp365.account;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LotteryUtils {
	/**
	 * Used only by the debug logging in splitNumbers.
	 */
	private static final String TAG = LogUtil.makeLogTag(LotteryUtils.class);

	// 具体投注内容
	public static String getNumberLabel(String num, String lotteryId) {
		// The default is a single space, not an empty string, so callers get " " for an empty id
		// or number, an unknown id, or a play number the id has no case for.
		String numberLabel = " ";
		if (StringUtils.isEmpty(lotteryId) || StringUtils.isEmpty(num)) {
			return numberLabel;
		}
		// num must parse as a decimal integer even for ids such as "001" that ignore it, so
		// non-numeric input throws NumberFormatException before any id is checked. Example: num
		// "3" with id "400" ends in the third case of that branch.
		int number = Integer.parseInt(num);
		// Ids are compared as exact strings, so leading zeros matter: "1" does not match "001".
		if (lotteryId.equals("300")) {
			switch (number) {
				case 1:
					numberLabel = "14场";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("301")) {
			switch (number) {
				case 2:
					numberLabel = "任9场";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("303")) {
			switch (number) {
				case 4:
					numberLabel = "四场进球";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("302")) {
			switch (number) {
				case 3:
					numberLabel = "六场半全场";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("400")) {
			switch (number) {
				case 1:
					numberLabel = "胜平负";
					break;
				case 2:
					numberLabel = "上下盘单双";
					break;
				case 3:
					numberLabel = "总进球数";
					break;
				case 4:
					numberLabel = "半全场胜平负";
					break;
				case 5:
					numberLabel = "比分";
					break;
				case 6:
					numberLabel = "胜负过关";
					break;
				case 7:
					numberLabel = "奥运玩法第一名过关";
					break;
				case 8:
					numberLabel = "奥运玩法金银铜牌竞猜";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("200")) {
			switch (number) {
				case 6:
					numberLabel = "胜负";
					break;
				case 7:
					numberLabel = "让分胜负";
					break;
				case 8:
					numberLabel = "胜分差";
					break;
				case 9:
					numberLabel = "大小分";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("201")) {
			switch (number) {
				case 1:
					numberLabel = "让球胜平负";
					break;
				case 3:
					numberLabel = "足球总进球";
					break;
				case 4:
					numberLabel = "足球半全场胜平负";
					break;
				case 5:
					numberLabel = "足球比分";
					break;
				case 6:
					numberLabel = "竞彩冠军";
					break;
				case 7:
					numberLabel = "竞彩冠亚军";
					break;
				case 8:
					numberLabel = "竞彩一场决胜";
					break;
				case 10:
					numberLabel = "足球胜平负";
					break;

				default:
					break;
			}
		} else if (lotteryId.equals("202")) {
			switch (number) {
				case 1:
					numberLabel = "竞彩足球混合过关";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("203")) {
			switch (number) {
				case 1:
					numberLabel = "竞彩篮球混合过关";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("001")) {
			// For this id and the other single-label ids ("003", "110", "109", "111"), the play
			// number is parsed but not used.
			numberLabel = "双色球";
		} else if (lotteryId.equals("002") || lotteryId.equals("009")) { // 福彩3D
			// 和 北京3D
			switch (number) {
				case 1:
					numberLabel = "直选";
					break;
				case 2:
					numberLabel = "组三";
					break;
				case 3:
					numberLabel = "组六";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("003")) {
			numberLabel = "七乐彩";
		} else if (lotteryId.equals("010")) {
			switch (number) {
				case 1:
					numberLabel = "全彩";
					break;
				case 2:
					numberLabel = "一步彩";
					break;
				case 3:
					numberLabel = "二步彩";
					break;
				case 4:
					numberLabel = "群选24";
					break;
				case 5:
					numberLabel = "群选12";
					break;
				case 6:
					numberLabel = "群选6";
					break;
				case 7:
					numberLabel = "群选4";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("113")) {
			switch (number) {
				// This id starts its play numbers at 0, while most other branches start at 1.
				case 0:
					numberLabel = "大乐透";
					break;
				case 1:
					numberLabel = "追加";
					break;
				case 2:
					numberLabel = "生肖乐";
					break;
				default:
					break;
			}

		} else if (lotteryId.equals("110")) {
			numberLabel = "七星彩";
		} else if (lotteryId.equals("108")) {
			switch (number) {
				case 1:
					numberLabel = "直选";
					break;
				case 2:
					numberLabel = "组选";
					break;
				case 3:
					numberLabel = "组三";
					break;
				case 4:
					numberLabel = "组六";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("109")) {
			numberLabel = "排列五";
		} else if (lotteryId.equals("111")) {
			numberLabel = "22选5";
		} else if (lotteryId.equals("107")) {
			// Numbering here is shifted by one from the "119"/"121"/"124" branch: 9 is the
			// front-one play here but 1 there, and 10 here matches 9 there.
			switch (number) {
				case 2:
					numberLabel = "任二";
					break;
				case 3:
					numberLabel = "任三";
					break;
				case 4:
					numberLabel = "任四";
					break;
				case 5:
					numberLabel = "任五";
					break;
				case 6:
					numberLabel = "任六";
					break;
				case 7:
					numberLabel = "任七";
					break;
				case 8:
					numberLabel = "任八";
					break;
				case 9:
					numberLabel = "前一";
					break;
				case 10:
					numberLabel = "前二直选";
					break;
				case 11:
					numberLabel = "前三直选";
					break;
				case 12:
					numberLabel = "前二组选";
					break;
				case 13:
					numberLabel = "前三组选";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("119") || lotteryId.equals("121")
				|| lotteryId.equals("124")) {
			// 新11选5, 广东11选5, 陕西11选5
			switch (number) {
				case 1:
					numberLabel = "前一";
					break;
				case 2:
					numberLabel = "任二";
					break;
				case 3:
					numberLabel = "任三";
					break;
				case 4:
					numberLabel = "任四";
					break;
				case 5:
					numberLabel = "任五";
					break;
				case 6:
					numberLabel = "任六";
					break;
				case 7:
					numberLabel = "任七";
					break;
				case 8:
					numberLabel = "任八";
					break;
				case 9:
					numberLabel = "前二直选";
					break;
				case 10:
					numberLabel = "前三直选";
					break;
				case 11:
					numberLabel = "前二组选";
					break;
				case 12:
					numberLabel = "前三组选";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("006")) {
			// 黑龙江时时彩
			switch (number) {
				case 1:
					numberLabel = "一星";
					break;
				case 2:
					numberLabel = "二星";
					break;
				case 3:
					numberLabel = "三星";
					break;
				case 4:
					numberLabel = "四星";
					break;
				case 5:
					numberLabel = "五星";
					break;
				case 6:
					numberLabel = "二星组选";
					break;
				case 7:
					numberLabel = "三星组选3";
					break;
				case 8:
					numberLabel = "三星组选6";
					break;
				case 9:
					numberLabel = "四星组选4";
					break;
				case 10:
					numberLabel = "四星组选6";
					break;
				case 11:
					numberLabel = "四星组选12";
					break;
				case 12:
					numberLabel = "四星组选24";
					break;

				// There is no case 13, so 13 falls to default and returns the single space.
				case 14:
					numberLabel = "五星通选";
					break;
				case 15:
					numberLabel = "五星组选10";
					break;
				case 16:
					numberLabel = "五星组选20";
					break;
				case 17:
					numberLabel = "五星组选30";
					break;
				case 18:
					numberLabel = "五星组选60";
					break;
				case 19:
					numberLabel = "五星组选120";
					break;
				case 20:
					numberLabel = "任选一";
					break;
				case 21:
					numberLabel = "任选二";
					break;
				case 22:
					numberLabel = "任选三";
					break;
				case 23:
					numberLabel = "大小单双";
					break;
				case 24:
					numberLabel = "五星组2重号";
					break;
				case 25:
					numberLabel = "五星组3重号";
					break;
				case 26:
					numberLabel = "五星组4重号";
					break;
				case 27:
					numberLabel = "二星趣味";
					break;
				case 28:
					numberLabel = "区间二星";
					break;
				// Cases 28, 29, 31 and 32 all map to the same label, so the label alone cannot
				// tell these plays apart.
				case 29:
					numberLabel = "区间二星";
					break;
				case 30:
					numberLabel = "五星组选5";
					break;
				case 31:
					numberLabel = "区间二星";
					break;
				case 32:
					numberLabel = "区间二星";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("014")) {
			// 重庆时时彩
			switch (number) {
				// This id covers only part of the "006" numbering, so for example 4 returns the
				// default " ".
				case 1:
					numberLabel = "一星";
					break;
				case 2:
					numberLabel = "二星直选";
					break;
				case 3:
					numberLabel = "三星直选";
					break;
				case 5:
					numberLabel = "五星直选";
					break;
				case 6:
					numberLabel = "二星组选";
					break;
				case 7:
					numberLabel = "三星组三";
					break;
				case 8:
					numberLabel = "三星组六";
					break;
				case 14:
					numberLabel = "五星通选";
					break;
				case 23:
					numberLabel = "大小单双";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("016")) {
			switch (number) {
				case 1:
					numberLabel = "选1";
					break;
				case 2:
					numberLabel = "选2";
					break;
				case 3:
					numberLabel = "选3";
					break;
				case 4:
					numberLabel = "选4";
					break;
				case 5:
					numberLabel = "选5";
					break;
				case 6:
					numberLabel = "选6";
					break;
				case 7:
					numberLabel = "选7";
					break;
				case 8:
					numberLabel = "选8";
					break;
				case 9:
					numberLabel = "选9";
					break;
				case 10:
					numberLabel = "选10";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("017")) {
			switch (number) {
				case 1:
					numberLabel = "选1普通";
					break;
				case 2:
					numberLabel = "选2普通";
					break;
				case 3:
					numberLabel = "选3普通";
					break;
				case 4:
					numberLabel = "选4普通";
					break;
				case 5:
					numberLabel = "选5普通";
					break;
				case 6:
					numberLabel = "选6普通";
					break;
				case 7:
					numberLabel = "选7普通";
					break;
				case 8:
					numberLabel = "选8普通";
					break;
				case 9:
					numberLabel = "选9普通";
					break;
				case 10:
					numberLabel = "选10普通";
					break;
				// There is no case 11, so 11 returns the default.
				case 12:
					numberLabel = "选2精确";
					break;
				case 13:
					numberLabel = "选3精确";
					break;
				case 14:
					numberLabel = "选4精确";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("011")) {
			switch (number) {
				case 1:
					numberLabel = "选一数投";
					break;
				case 2:
					numberLabel = "选一红投";
					break;
				case 3:
					numberLabel = "选二连组";
					break;
				case 4:
					numberLabel = "选二连直";
					break;
				case 5:
					numberLabel = "选三前组";
					break;
				case 6:
					numberLabel = "选三前直";
					break;
				case 7:
					numberLabel = "任选二";
					break;
				case 8:
					numberLabel = "任选三";
					break;
				case 9:
					numberLabel = "任选四";
					break;
				case 10:
					numberLabel = "任选五";
					break;
				case 11:
					numberLabel = "猜大数";
					break;
				case 12:
					numberLabel = "猜单数";
					break;
				case 13:
					numberLabel = "猜全数";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("012") || lotteryId.equals("013")
				|| lotteryId.equals("018") || lotteryId.equals("019")) {
			// 新快3，江苏快3，吉林快3，湖北快3
			switch (number) {
				case 1:
					numberLabel = "和值";
					break;
				case 2:
					numberLabel = "三同号单选";
					break;
				case 3:
					numberLabel = "三连号通选";
					break;
				case 4:
					numberLabel = "三同号通选";
					break;
				case 5:
					numberLabel = "三不同号";
					break;
				case 6:
					numberLabel = "二同号单选";
					break;
				case 7:
					numberLabel = "二同号复选";
					break;
				case 8:
					numberLabel = "二不同号";
					break;
				default:
					break;
			}
		} else if (lotteryId.equals("122")) {
			// 快乐扑克
			switch (number) {
				case 1:
					numberLabel = "同花";
					break;
				case 2:
					numberLabel = "同花顺";
					break;
				case 3:
					numberLabel = "顺子";
					break;
				case 4:
					numberLabel = "豹子";
					break;
				case 5:
					numberLabel = "对子";
					break;
				case 6:
					numberLabel = "任一";
					break;
				case 7:
					numberLabel = "任二";
					break;
				case 8:
					numberLabel = "任三";
					break;
				case 9:
					numberLabel = "任四";
					break;
				case 10:
					numberLabel = "任五";
					break;
				case 11:
					numberLabel = "任六";
					break;
				default:
					break;
			}
		}

		// If none of the id branches match, numberLabel is still the single space.
		return numberLabel;
	}

	/**
	 * Counts entries whose value is an odd number from 1 to 19. The inner loop compares against 1,
	 * 3, ..., 19, so each entry matches at most once. Example: {"03","12","19","21"} gives "2",
	 * because 21 is outside the range. Each entry is parsed up to ten times, and a non-numeric
	 * entry throws.
	 */
	public static String countOdd(String[] betNumbers) {
		int count = 0;
		// i runs from 1, so the element read is betNumbers[i - 1].
		for (int i = 1; i <= betNumbers.length; i++) {
			for (int j = 1; j <= 20; j += 2) {
				if (j == Integer.parseInt(betNumbers[i - 1])) {
					count++;
				}
			}
		}
		return String.valueOf(count);
	}

	/**
	 * With a "+", the list holds the red balls, then the blue balls, then one extra element
	 * holding the red count as text. Example: "01,02,03+04,05" gives [01, 02, 03, 04, 05, "3"].
	 * Without a "+", no count is added, so the last element is a count only when the input had a
	 * "+".
	 */
	public static List<String> splitNumbers(String bets) {
		List<String> betBalls = new ArrayList<String>();
		// Only the first "+" splits the groups; any later "+" stays inside the blue text.
		int position = bets.indexOf("+");
		if (position != -1) {
			String redLotteryNum = bets.substring(0, position);
			String blueLotteryNum = bets.substring(position + 1);
			LogUtil.debug(TAG, "redLotteryNum:" + redLotteryNum);
			LogUtil.debug(TAG, "blueLotteryNum:" + blueLotteryNum);
			String[] redBalls = redLotteryNum.split(",");
			for (int i = 0; i < redBalls.length; i++) {
				betBalls.add(redBalls[i]);
			}
			String[] buleBalls = blueLotteryNum.split(",");
			for (int i = 0; i < buleBalls.length; i++) {
				betBalls.add(buleBalls[i]);
			}
			betBalls.add(String.valueOf(redBalls.length));
		} else {
			String[] balls = bets.split(",");
			for (int i = 0; i < balls.length; i++) {
				betBalls.add(balls[i]);
			}
		}
		return betBalls;
	}

	public static List<String> parseBetNumbers(String bets, String lotteryId,
			String FANDAN) {
		// m and n are the first positions of "-" and "+", or -1 when absent; n is used only in the
		// "016" trim below.
		int m = bets.indexOf("-");
		int n = bets.indexOf("+");
		List<String> lb = new ArrayList<String>();

		// For ids other than "016", everything from the first "-" onward is dropped. For "016",
		// the slice from "-" up to the "+" goes to StringUtils.replace, so that path needs a "+"
		// after the "-", or substring throws.
		if (m != -1) {
			if (!lotteryId.equals("016")) {
				bets = bets.substring(0, m);
			} else {
				bets = StringUtils.replace(bets, bets.substring(m, n), null);
			}
		}

		// Each id branch rewrites its own separators into "|" and then passes an integer argument
		// and an optional group separator to StringUtils.splitBets.
		if (lotteryId.equals("001") || lotteryId.equals("016")) // 双色球 快乐8
		{
			if (lotteryId.equals("001")) {
				// replaceAll takes a regex, and the replacement "\\|" produces a literal "|"; "@"
				// needs no escaping.
				bets = bets.replaceAll("@", "\\|");
			}
			lb = StringUtils.splitBets(bets, 2, "+", FANDAN);
		} else if (lotteryId.equals("010")) // 两步彩
		{
			lb = StringUtils.splitBets(bets, 1, "+", FANDAN);
		}
		/**
		 * 大乐透
		 */
		else if (lotteryId.equals("113")) {
			// Here "_,_" becomes "|" and "_:_" is passed as the group separator instead of "+".
			lb = StringUtils.splitBets(bets.replaceAll("_,_", "\\|"), 2, "_:_", FANDAN);
		}
		/**
		 * 22选5 新11选5 广东11选5 江西11选5 陕西11选5
		 */
		else if (lotteryId.equals("111") || lotteryId.equals("119")
				|| lotteryId.equals("121") || lotteryId.equals("107")
				|| lotteryId.equals("124")) {
			lb = StringUtils.splitBets(bets, 2, null, FANDAN);
		}
		/**
		 * 七乐彩 PK10
		 */
		else if (lotteryId.equals("003") || lotteryId.equals("017")) {
			if (lotteryId.equals("003")) {
				bets = bets.replaceAll("_,_", "\\|");
			}
			lb = StringUtils.splitBets(bets, 2, null, FANDAN);
		}
		/**
		 * 排列三 排列五 七星彩
		 */
		else if (lotteryId.equals("108") || lotteryId.equals("109")
				|| lotteryId.equals("110")) {
			// "*" must be escaped as "\\*", because a bare "*" is not a valid regex.
			lb = StringUtils.splitBets(bets.replaceAll("\\*", "\\|"), 1, null, FANDAN);
		} else if (lotteryId.equals("006") || lotteryId.equals("014")) {
			// Every comma becomes "|" before splitting with argument 1.
			lb = StringUtils.splitBets(bets.replaceAll("\\,", "\\|"), 1, null, FANDAN);
		} else if (lotteryId.equals("002")) {
			bets = bets.replaceAll(",", "\\|");
			// FANDAN may be null; only the exact value "和值" selects argument 2 instead of 1.
			if (FANDAN != null && FANDAN.equals("和值")) {
				lb = StringUtils.splitBets(bets, 2, null, FANDAN);
			} else {
				lb = StringUtils.splitBets(bets, 1, null, FANDAN);
			}
		} else if (lotteryId.equals("011")) {
			lb = StringUtils.splitBets(bets, 2, null, FANDAN);
		} else if (lotteryId.equals("122")) {
			lb = StringUtils.splitBets(bets, 2, null, FANDAN);
		}

		// An id that matches no branch returns the empty list created above.
		return lb;
	}

	/**
	 * textArray is one "number:suit" entry already split on ":". With fewer than two parts the
	 * view is left exactly as it was, so a reused view keeps its old text and colors.
	 */
	private static void setBallIcon(TextView ball, String[] textArray) {
		if (textArray.length >= 2) {
			// Both parts are trimmed and parsed, and a non-integer part throws
			// NumberFormatException.
			int number = Integer.parseInt(textArray[0].trim());
			int icon = Integer.parseInt(textArray[1].trim());

			String cardNumber = "";
			// Numbers 1 to 13 each select one of thirteen consecutive character escapes, and any
			// other number leaves the text empty.
			switch (number) {
				case 1:
					cardNumber = "\u2474";
					break;
				case 2:
					cardNumber = "\u2475";
					break;
				case 3:
					cardNumber = "\u2476";
					break;
				case 4:
					cardNumber = "\u2477";
					break;
				case 5:
					cardNumber = "\u2478";
					break;
				case 6:
					cardNumber = "\u2479";
					break;
				case 7:
					cardNumber = "\u247a";
					break;
				case 8:
					cardNumber = "\u247b";
					break;
				case 9:
					cardNumber = "\u247c";
					break;
				case 10:
					cardNumber = "\u247d";
					break;
				case 11:
					cardNumber = "\u247e";
					break;
				case 12:
					cardNumber = "\u247f";
					break;
				case 13:
					cardNumber = "\u2480";
					break;
				default:
					break;
			}
			ball.setText(cardNumber);

			// Suits 1 and 3 get black text and 2 and 4 get red, each with its own background. Any
			// other suit value keeps the view's previous color and background.
			switch (icon) {
				case 1:
					ball.setTextColor(CaiboApp.getInstance().getResources().getColor(
							R.color.black));
					ball.setBackgroundResource(R.drawable.xbp_kaijiang_heitao);
					break;
				case 2:
					ball.setTextColor(CaiboApp.getInstance().getResources().getColor(
							R.color.red));
					ball.setBackgroundResource(R.drawable.xbp_kaijiang_hongtao);
					break;
				case 3:
					ball.setTextColor(CaiboApp.getInstance().getResources().getColor(
							R.color.black));
					ball.setBackgroundResource(R.drawable.xbp_kaijiang_meihua);
					break;
				case 4:
					ball.setTextColor(CaiboApp.getInstance().getResources().getColor(
							R.color.red));
					ball.setBackgroundResource(R.drawable.xbp_kaijiang_fangkuai);
					break;

			}
		}
	}

	/**
	 * ballLayout must have TextViews as its first three children. resultNumber is a comma list of
	 * "number:suit" entries.
	 */
	public static void showTripleResult(String resultNumber,
			LinearLayout ballLayout, TextView tv_resultType) {
		String[] result = resultNumber.split(",");
		TextView ball1 = (TextView) ballLayout.getChildAt(0);
		TextView ball2 = (TextView) ballLayout.getChildAt(1);
		TextView ball3 = (TextView) ballLayout.getChildAt(2);
		// The font is loaded from assets on every call and is applied to the three views even when
		// the result is malformed.
		Typeface typeface = Typeface.createFromAsset(CaiboApp.getInstance().getAssets(),
				"fonts/newnum.ttf");
		ball1.setTypeface(typeface);
		ball2.setTypeface(typeface);
		ball3.setTypeface(typeface);
		ball1.getPaint().setFakeBoldText(true);
		ball2.getPaint().setFakeBoldText(true);
		ball3.getPaint().setFakeBoldText(true);

		// Icons are set only for exactly three entries. For any other count the views keep their
		// earlier text and backgrounds.
		if (result.length == 3) {
			String[] number1 = result[0].split(":");
			String[] number2 = result[1].split(":");
			String[] number3 = result[2].split(":");

			setBallIcon(ball1, number1);
			setBallIcon(ball2, number2);
			setBallIcon(ball3, number3);
		}
		// The type label is computed and stored even though the view is hidden. getTripleType
		// returns "" for fewer than three entries and uses only the first three when there are
		// more.
		tv_resultType.setVisibility(View.GONE);
		tv_resultType.setText(getTripleType(result));
	}

	public static void showBetBalls(String bets, String lotteryId,
									LinearLayout redBallLayout, LinearLayout blueBallLayout) {
		// The first "+" decides between a single-group display and a red/blue display.
		int position = bets.indexOf("+");
		if (position == -1) {
			// 单色球
			if (blueBallLayout != null) {
				blueBallLayout.setVisibility(View.GONE);
			}
			String[] numbers = bets.split(",");
			// At most 14 balls are shown, so redBallLayout needs at least that many Button
			// children to show up to the limit.
			int count = numbers.length >= 14 ? 14 : numbers.length;
			for (int i = 0; i < count; i++) {
				Button button = (Button) redBallLayout.getChildAt(i);
				button.setText(numbers[i]);
				// For "011", every ball except "19" and "20" gets the blue background. Those two
				// fall through to the final else and get red.
				if (lotteryId.equals("011") && !numbers[i].equals("19") && !numbers[i].equals("20")) {
					button.setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_blue);
				} else if (lotteryId.equals("012") || lotteryId.equals("013")
						|| lotteryId.equals("018") || lotteryId.equals("019")) {
					// Dice ids clear the text and show an icon for "01" to "06". Any other value
					// shows the "01" icon.
					button.setText("");
					int resourceId;
					if (numbers[i].equals("01")) {
						resourceId = R.drawable.xbp_kuaisan_icon_one;
					} else if (numbers[i].equals("02")) {
						resourceId = R.drawable.xbp_kuaisan_icon_two;
					} else if (numbers[i].equals("03")) {
						resourceId = R.drawable.xbp_kuaisan_icon_three;
					} else if (numbers[i].equals("04")) {
						resourceId = R.drawable.xbp_kuaisan_icon_four;
					} else if (numbers[i].equals("05")) {
						resourceId = R.drawable.xbp_kuaisan_icon_five;
					} else if (numbers[i].equals("06")) {
						resourceId = R.drawable.xbp_kuaisan_icon_six;
					} else {
						resourceId = R.drawable.xbp_kuaisan_icon_one;
					}
					button.setBackgroundResource(resourceId);
				} else {
					button.setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_red);
				}
				button.setVisibility(View.VISIBLE);
			}

			// Leftover children are hidden so a reused layout does not keep balls from a longer
			// earlier bet.
			for (int i = count; i < redBallLayout.getChildCount(); i++) {
				Button button = (Button) redBallLayout.getChildAt(i);
				button.setVisibility(View.GONE);
			}
			return;
		}
		if (blueBallLayout != null) {
			blueBallLayout.setVisibility(View.VISIBLE);
		}
		String redNums = bets.substring(0, position);
		String blueNums = bets.substring(position + 1);
		// 蓝球前补一个占位的空白球
		blueNums = " ," + blueNums;

		// Because of the " " placeholder added above, "01,02+07" gives redArray [01, 02] and
		// blueArray [" ", 07].
		String[] redArray = redNums.split(",");
		String[] blueArray = blueNums.split(",");

		// This cap gives the same limit of 14 as the single-group branch, only written with ">"
		// instead of ">=".
		int redCount = redArray.length > 14 ? 14 : redArray.length;
		int blueCount = blueArray.length > 14 ? 14 : blueArray.length;

		for (int i = 0; i < redCount; i++) {
			Button button = (Button) redBallLayout.getChildAt(i);
			button.setText(redArray[i]);
			button.setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_red);
			button.setVisibility(View.VISIBLE);
		}

		for (int i = redCount; i < redBallLayout.getChildCount(); i++) {
			Button button = (Button) redBallLayout.getChildAt(i);
			button.setVisibility(View.GONE);
		}

		// The placeholder " " is made INVISIBLE rather than GONE, so it keeps its slot and shifts
		// the real blue balls one position right.
		for (int i = 0; i < blueCount; i++) {
			Button button = (Button) blueBallLayout.getChildAt(i);
			button.setText(blueArray[i]);
			button.setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_blue);
			if (blueArray[i].equals(" ")) {
				button.setVisibility(View.INVISIBLE);
			} else {
				button.setVisibility(View.VISIBLE);
			}
		}

		// Hides blue children left over from an earlier, longer bet.
		for (int i = blueCount; i < blueBallLayout.getChildCount(); i++) {
			Button button = (Button) blueBallLayout.getChildAt(i);
			button.setVisibility(View.GONE);
		}
	}

	/**
	 * lotteryId must be non-null because equals is called on it. An unknown id returns "", unlike
	 * getNumberLabel, which returns " ".
	 */
	public static String getLotteryName(String lotteryId) {
		String lotteryName = "";
		if (lotteryId.equals("108")) {
			lotteryName = "排列三";
		} else if (lotteryId.equals("109")) {
			lotteryName = "排列五";
		} else if (lotteryId.equals("113")) {
			lotteryName = "大乐透";
		} else if (lotteryId.equals("110")) {
			lotteryName = "七星彩";
		} else if (lotteryId.equals("111")) {
			lotteryName = "22选5";
		} else if (lotteryId.equals("001")) {
			lotteryName = "双色球";
		} else if (lotteryId.equals("003")) {
			lotteryName = "七乐彩";
		} else if (lotteryId.equals("002")) {
			lotteryName = "福彩3D";
		} else if (lotteryId.equals("017")) {
			lotteryName = "PK10";
		} else if (lotteryId.equals("016")) {
			lotteryName = "快乐8";
		} else if (lotteryId.equals("107")) { // 江西11选5
			lotteryName = "江西11选5";
		} else if (lotteryId.equals("121")) {
			lotteryName = "广东11选5";
		} else if (lotteryId.equals("014")) // 重庆时时彩
		{
			lotteryName = "重庆时时彩";
		} else if (lotteryId.equals("006")) {
			lotteryName = "黑龙江时时彩";
		} else if (lotteryId.equals("300")) {
			lotteryName = "胜负彩";
		} else if (lotteryId.equals("303"))
		{
			lotteryName = "进球彩";
		} else if (lotteryId.equals("201"))
		{
			lotteryName = "竞彩足球";
		} else if (lotteryId.equals("200"))
		{
			lotteryName = "竞彩篮球";
		} else if (lotteryId.equals("400"))
		{
			lotteryName = "单场";
		} else if (lotteryId.equals("301"))
		{
			lotteryName = "任选9";
		} else if (lotteryId.equals("302")) // 半全场
		{
			lotteryName = "半全场";
		} else if (lotteryId.equals("010")) {// 两步彩
			lotteryName = "两步彩";
		} else if (lotteryId.equals("009")) {// 北京3D
			lotteryName = "北京3D";
		} else if (lotteryId.equals("119")) {
			lotteryName = "新11选5";
		} else if (lotteryId.equals("011"))
		{
			lotteryName = "快乐十分";
		} else if (lotteryId.equals("012"))
		{
			lotteryName = "新快3";
		} else if (lotteryId.equals("013")) // 江苏快3
		{
			lotteryName = "江苏快3";
		} else if (lotteryId.equals("018")) // 吉林快3
		{
			lotteryName = "吉林快3";
		} else if (lotteryId.equals("019")) // 湖北快3
		{
			lotteryName = "湖北快3";
		} else if (lotteryId.equals("202")) {
			lotteryName = "竞彩混合";
		} else if (lotteryId.equals("203")) {
			lotteryName = "篮球混合";
		} else if (lotteryId.equals("122")) {
			lotteryName = "快乐扑克";
		} else if (lotteryId.equals("124")) {
			lotteryName = "陕西11选5";
		}
		return lotteryName;
	}

	/**
	 * Counts entries whose value is from 11 to 20 inclusive. Example: {"05","11","20"} gives "2".
	 * Indexing here is zero-based, unlike countOdd, and a non-numeric entry throws.
	 */
	public static String countAbove10(String[] betNumbers) {
		int count = 0;
		for (int i = 0; i < betNumbers.length; i++) {
			for (int j = 11; j <= 20; j++) {
				if (j == Integer.parseInt(betNumbers[i])) {
					count++;
				}
			}
		}
		return String.valueOf(count);
	}

	/**
	 * contains matches substrings, so any entry containing "19" or "20", such as "119" or "200",
	 * also makes this return false. An empty array returns true.
	 */
	public static boolean hasNoSpecialNumber(String[] betNumbers) {
		for (int i = 0; i < betNumbers.length; i++) {
			if (betNumbers[i].contains("19")
					|| betNumbers[i].contains("20")) {
				return false;
			}
		}
		return true;
	}

	public static String getTripleType(String[] result) {
		String resultType;
		// Fewer than three entries yields an empty type without reading any entry.
		if (result.length < 3) {
			return "";
		}
		// Only the rank part, before ":", is trimmed and compared; the suit parts are read
		// untrimmed further down.
		String[] number1 = result[0].split(":");
		String[] number2 = result[1].split(":");
		String[] number3 = result[2].split(":");

		String num1 = number1[0].trim();
		String num2 = number2[0].trim();
		String num3 = number3[0].trim();

		// Counts equal pairs among the three ranks: 0 means all differ, 1 means one pair, 3 means
		// all three match. Because equality is transitive, 2 cannot occur.
		int equalCount = 0;

		if (num1.equals(num2)) {
			equalCount++;
		}

		if (num1.equals(num3)) {
			equalCount++;
		}

		if (num2.equals(num3)) {
			equalCount++;
		}

		if (equalCount == 1) {
			resultType = "对子";
		} else if (equalCount == 3) {
			resultType = "豹子";
		} else {
			// Only three different ranks reach here. They are sorted and tested for consecutive
			// values. Example: 12, 11, 13 sorts to 11, 12, 13 and counts as a straight.
			int[] temp = new int[3];
			temp[0] = Integer.parseInt(num1.trim());
			temp[1] = Integer.parseInt(num2.trim());
			temp[2] = Integer.parseInt(num3.trim());

			Arrays.sort(temp);

			if ((temp[1] - temp[0] == 1) && (temp[2] - temp[1] == 1)) {
				resultType = "顺子";
			} else {
				resultType = "";
			}
		}

		// Each entry must contain a suit after ":", or number1[1] throws
		// ArrayIndexOutOfBoundsException. When all three suits match, the type is replaced: a
		// straight becomes 同花顺, and anything else, pairs and triples included, becomes 同花.
		if (number1[1].equals(number2[1]) && number2[1].equals(number3[1])) {
			if (resultType.equals("顺子")) {
				resultType = "同花顺";
			} else {
				resultType = "同花";
			}
		}
		return resultType;
	}
}
