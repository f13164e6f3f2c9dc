// Stand-in for the Alipay SDK, which can't be had here: no payment service answers, so every
// payment comes back unpaid (status 4000, failed) unless a test sets another status.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String resultStatus = "4000";

    public PayTask(Activity activity) {
    }

    /** Answers in the form the app's PayResult reads: resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo) {
        return "resultStatus={" + resultStatus + "};memo={};result={"
                + ("9000".equals(resultStatus) ? orderInfo : "") + "}";
    }

    /** For tests only: the status that the next payments answer with. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }
}
