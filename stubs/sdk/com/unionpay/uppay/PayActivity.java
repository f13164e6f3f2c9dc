// Stand-in for the UnionPay pay screen, which can't be had here: no payment service answers, so
// it ends at once with pay_result "fail" unless a test sets another result.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    private static String payResult = "fail";

    /** For tests only: the pay_result ("success", "fail" or "cancel") the next payments end with. */
    public static void setPayResult(String result) {
        payResult = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", payResult));
        finish();
    }
}
