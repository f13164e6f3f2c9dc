package com.sylevo.cp365.account;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Text checks and formats shared by the screens and the data parsers.
 */
public final class StringUtils {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private StringUtils() {
    }

    /**
     * Null, a blank text, or the text "null" (as the server sends missing values) count as empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        String s = obj.toString().trim();
        return s.length() == 0 || s.equalsIgnoreCase("null");
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Two decimals, rounded half up: "12.5" gives "12.50". Text that is not a number comes back
     * as it was.
     */
    public static String formatMoney(String money) {
        if (isEmpty((Object) money)) {
            return "0.00";
        }
        try {
            return new BigDecimal(money.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /**
     * "周三001" gives "周三\n001": the week day over the match number.
     */
    public static String formatMatchNumber(String matchNo) {
        if (matchNo == null || matchNo.length() <= 2) {
            return matchNo;
        }
        return matchNo.substring(0, 2) + "\n" + matchNo.substring(2);
    }

    /**
     * "2016-03-02 10:20:00" gives {"2016-03-02", "周三"}. A text that is not a date keeps its own
     * date part and an empty week day.
     */
    public static String[] getDateAndWeek(String time) {
        String date = time == null ? "" : time.trim().split(" ")[0];
        String week = "";
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            week = WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            // keeps the empty week day
        }
        return new String[]{date, week};
    }

    public static boolean isMobileNumber(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    /**
     * A resident ID number: the old 15 digits, or 17 digits and the ISO 7064 mod 11-2 check
     * character (0-9 or X).
     */
    public static boolean isIdCardNumber(String text) {
        if (text == null || text.matches("\\d{15}")) {
            return text != null;
        }
        if (!text.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (text.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(text.charAt(17));
    }

    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }

    /**
     * Keeps keepHead leading and keepTail trailing characters and stars the rest: ("13812345678",
     * 2, 3) gives "13******678"; (text, 0, 0) stars all of it.
     */
    public static String maskString(String text, int keepHead, int keepTail) {
        if (text == null) {
            return "";
        }
        if (keepHead + keepTail >= text.length()) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, keepHead));
        for (int i = keepHead; i < text.length() - keepTail; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - keepTail)).toString();
    }

    /**
     * Replaces every occurrence of target; a null replacement removes it.
     */
    public static String replace(String src, String target, String replacement) {
        if (src == null || isEmpty((Object) target)) {
            return src;
        }
        return src.replace(target, replacement == null ? "" : replacement);
    }

    /**
     * The balls of one bet code in the order written. "|" separates positions and stays in the
     * list as an entry of its own, except in a 和值 bet, where every entry is a sum; "," and blanks
     * only separate numbers, and a run of characters is cut into numbers of width characters
     * ("010203" with width 2 gives 01, 02, 03; "12" with width 1 gives 1, 2). With a separator
     * such as "+", the text after it is the blue part and the count of red entries comes last:
     * "01,02,03+04" gives [01, 02, 03, 04, "3"].
     */
    public static List<String> splitBets(String bets, int width, String separator, String fandan) {
        String red = bets;
        String blue = "";
        if (separator != null && bets.contains(separator)) {
            red = bets.substring(0, bets.indexOf(separator));
            blue = bets.substring(bets.indexOf(separator) + separator.length());
        }
        boolean positions = !"和值".equals(fandan);
        List<String> balls = cutBalls(red, width, positions);
        if (separator != null) {
            int redCount = balls.size();
            balls.addAll(cutBalls(blue, width, positions));
            balls.add(String.valueOf(redCount));
        }
        return balls;
    }

    /** A 快三 code: "," separates the numbers, "|" stays as an entry ("22|1" gives 22, |, 1). */
    public static List<String> parseKuaisanCode(String code) {
        return cutBalls(code, 0, true);
    }

    /** A 和值 code: the sums, separated by "," ("10,11" gives 10, 11). */
    public static List<String> parseSumCode(String code) {
        return cutBalls(code, 0, false);
    }

    /** A 快乐十分 count or 全数 code: the entries separated by ",". */
    public static List<String> parseHappyTenCode(String code) {
        return cutBalls(code, 0, false);
    }

    /** Splits on "," and blanks and around "|"; width above 0 cuts each part into numbers of that width. */
    private static List<String> cutBalls(String text, int width, boolean positions) {
        List<String> balls = new ArrayList<String>();
        for (String part : text.split("(?=\\|)|(?<=\\|)|[,\\s]+")) {
            if (part.equals("|")) {
                if (positions) {
                    balls.add(part);
                }
                continue;
            }
            int step = width > 0 ? width : Math.max(1, part.length());
            for (int i = 0; i < part.length(); i += step) {
                balls.add(part.substring(i, Math.min(part.length(), i + step)));
            }
        }
        return balls;
    }
}
