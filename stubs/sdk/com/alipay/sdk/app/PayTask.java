// Stand-in for the Alipay SDK, which can't be had here: no payment service answers, so every
// payment comes back unpaid (status 4000, failed) unless a test sets another status. A paid
// answer (9000) is first told to the merchant's server at the order's notify_url, as Alipay does.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
    private static String resultStatus = "4000";

    public PayTask(Activity activity) {
    }

    /** Answers in the form the app's PayResult reads: resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo) {
        if ("9000".equals(resultStatus)) {
            notifyPaid(orderInfo);
        }
        return "resultStatus={" + resultStatus + "};memo={};result={"
                + ("9000".equals(resultStatus) ? orderInfo : "") + "}";
    }

    /** The notice of a paid order: out_trade_no and trade_status TRADE_SUCCESS to its notify_url. */
    private static void notifyPaid(String orderInfo) {
        Matcher url = Pattern.compile("notify_url=\"([^\"]+)\"").matcher(orderInfo);
        Matcher orderId = Pattern.compile("out_trade_no=\"([^\"]+)\"").matcher(orderInfo);
        if (!url.find() || !orderId.find()) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.group(1) + "?out_trade_no="
                    + URLEncoder.encode(orderId.group(1), "UTF-8") + "&trade_status=TRADE_SUCCESS").openConnection();
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // The merchant's server missed the notice; the payment itself stands.
        }
    }

    /** For tests only: the status that the next payments answer with. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }
}
