/*
 * Shows a screen with two rows. The first saves a preference mark, starts LoginSaveIntentService
 * when the account has not passed the station check, and opens InternetBankDrawActivity. The
 * second opens TiKuanJiLuActivity.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.o2o.master.R;

public class DrawMoneyActivity extends BaseActivity {

    @Bind(R.id.drawmoney_linear_intentrecharge)
    LinearLayout intentrecharge;
    @Bind(R.id.drawmoney_linear_intentrechargejilu)
    LinearLayout intentrechargejilu;
    /**
     * Public and mutable; its value is passed to InternetBankDrawActivity.newIntent as the binding
     * type.
     */
    public static String bindingTypeKey = "bangdingtype";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawmoney);
        setTitle(R.string.accountdrawmoney);
    }

    @OnClick(R.id.drawmoney_linear_intentrecharge)
    void jumptoRecharge() {
        PreferenceUtils.save(DrawMoneyActivity.this, "autheniction");
        // The service is started only for accounts not yet station-passed. The next screen opens
        // either way, without waiting for the service.
        if (!CaiboApp.getInstance().getCurrentAccount().isStationPassed()) {
            startService(new Intent(this, LoginSaveIntentService.class));
        }
        startActivity(InternetBankDrawActivity.newIntent(this, bindingTypeKey));
    }

    @OnClick(R.id.drawmoney_linear_intentrechargejilu)
    void jumptoRechargeJilu() {
        Intent tikuanjilu = new Intent();
        tikuanjilu.setClass(this, TiKuanJiLuActivity.class);
        startActivity(tikuanjilu);
    }
}
