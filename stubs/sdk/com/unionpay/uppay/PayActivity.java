// Stand-in for the UnionPay pay screen, which can't be had here: no payment service answers, so
// it ends at once with pay_result "fail" unless a test sets another result. On "success" it first
// tells UnionPay's backend that the transaction tn is paid (GET /unionpayPaid?tn=…). The real
// plug-in has its backend's address built in; here the stand-in server plays that backend, so the
// address is the app's own server_url setting.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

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
        if (!"success".equals(payResult)) {
            finish();
            return;
        }
        final String backend = getString(getResources().getIdentifier("server_url", "string", getPackageName()));
        final String tn = getIntent().getStringExtra("tn");
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(backend + "/unionpayPaid?tn="
                            + URLEncoder.encode(tn, "UTF-8")).openConnection();
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (IOException e) {
                    // The backend missed the word; the payment itself stands.
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }.start();
    }
}
