/*
 * Shows the cooperation agreement in a web view and, when the user confirms, records acceptance
 * and routes on by login and account state. confirm stores the agreement flag before picking the
 * next screen, then finishes this activity on every path.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.service.BackGroundService;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.o2o.master.R;

public class ConfirmProtocalActivity extends BaseActivity {
    @Bind(R.id.confirmprotocal_webview)
    WebView webview;

    @Bind(R.id.confirmprotocal_btn_confirm)
    Button btn_confirm;

    @OnClick(R.id.confirmprotocal_btn_confirm)
    void confirm() {
        //将“已同意协议”存入本地
        PreferenceUtils.putBoolean(this, "AGREEPROTOCAL", true);
        // A user who is not logged in goes to login. A logged-in user starts both services, then
        // goes to account setup if the account is incomplete, otherwise to orders.
        if (!CaiboApp.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startService(new Intent(this, LoginSaveIntentService.class));
            startService(new Intent(this, BackGroundService.class));

            if (!CaiboApp.getInstance().isAccountComplete()) {
                startActivity(MyAccountActivity.createIntent(this, false));
            } else {
                startActivity(new Intent(this, OrderActivity.class));
            }
        }

        // Finishing after every branch keeps back navigation from returning to the agreement.
        this.finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirmprotocal_layout);
        webview.loadUrl("http://t.lottery-agreement.example/lottery/cpdjRegiste/agreement.jsp");
        // Up navigation is turned off, leaving the confirm button as the on-screen way forward.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setTitle("投注站合作协议");
    }
}
