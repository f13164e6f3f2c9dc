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
        if (isEmpty(money)) {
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
     * A resident ID: 15 digits (old form), or 17 digits and a check character (digit or X) that
     * matches the weighted sum of the others.
     */
    public static boolean isIdCardNumber(String text) {
        if (text == null) {
            return false;
        }
        if (text.matches("\\d{15}")) {
            return true;
        }
        if (!text.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (text.charAt(i) - '0') * weights[i];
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
        if (src == null || isEmpty(target)) {
            return src;
        }
        return src.replace(target, replacement == null ? "" : replacement);
    }

    /**
     * Splits bet numbers into entries. A "|" (a position or group break) stays an entry of its
     * own; "," and spaces only separate. A run of digits longer than width is cut into numbers of
     * that width ("010203" with width 2 gives 01, 02, 03). With a separator, the part before it
     * (red) comes first, then the part after it (blue), then the count of red entries.
     */
    public static List<String> splitBets(String bets, int width, String separator, String fandan) {
        if (separator == null || bets.indexOf(separator) < 0) {
            List<String> all = split(bets, width);
            if (separator != null) {
                all.add(String.valueOf(all.size()));
            }
            return all;
        }
        int at = bets.indexOf(separator);
        List<String> result = split(bets.substring(0, at), width);
        int redCount = result.size();
        result.addAll(split(bets.substring(at + separator.length()), width));
        result.add(String.valueOf(redCount));
        return result;
    }

    /** 快三 codes: dice and sums, each entry as written. */
    public static List<String> parseKuaisanCode(String code) {
        return split(code, 0);
    }

    /** Sum values, each entry as written. */
    public static List<String> parseSumCode(String code) {
        return split(code, 0);
    }

    /** 快乐十分 codes: two-digit numbers. */
    public static List<String> parseHappyTenCode(String code) {
        return split(code, 2);
    }

    /**
     * Entries of text as splitBets describes; a width of 0 keeps every run whole.
     */
    private static List<String> split(String text, int width) {
        List<String> entries = new ArrayList<String>();
        StringBuilder run = new StringBuilder();
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : ',';
            if (c == ',' || c == ' ' || c == '|') {
                String token = run.toString();
                if (width > 0 && token.length() > width && isNumeric(token)) {
                    for (int j = 0; j < token.length(); j += width) {
                        entries.add(token.substring(j, Math.min(j + width, token.length())));
                    }
                } else if (width == 1 && token.length() > 1) {
                    for (int j = 0; j < token.length(); j++) {
                        entries.add(String.valueOf(token.charAt(j)));
                    }
                } else if (token.length() > 0) {
                    entries.add(token);
                }
                run.setLength(0);
                if (c == '|') {
                    entries.add("|");
                }
            } else {
                run.append(c);
            }
        }
        return entries;
    }
}
