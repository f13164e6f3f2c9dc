/*
 * Runs the second step of password recovery: it shows the masked phone number, requests a
 * verification code for it, and submits the code the user types. The nickname and mobile come from
 * the extras written by newIntent and are sent with both requests. Each request's success goes to
 * an action class given this activity, and errors go to ErrorToastAction. A countdown started
 * through startCountDown is cancelled in onDestroy.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.api.ErrorToastAction;
import com.sylevo.cp365.caibodata.FindPwdValidate;
import com.sylevo.cp365.caibodata.FindUserPwdConfirm;
import com.sylevo.o2o.master.R;

import java.util.Hashtable;

import rx.schedulers.Schedulers;

/**
 * 找回密码 验证码输入页面
 */
public class FindPasswordConfirmActivity extends BaseActivity {

    CountDownTimer countDownTimer;

    @Bind(R.id.findpwdconfirm_btn_getconfirmcode)
    Button btn_getConfirmCode;
    @Bind(R.id.findpwdconfirm_tv_phonenum)
    TextView tv_mobilenum;
    @Bind(R.id.findpwdconfirm_et_confirmcode)
    EditText et_confirmcode;

    public String nickname;
    public String mobile;
    /**
     * Sent as the id parameter of getbackPassSetValidate; its initial value is "0".
     */
    String validateId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_findpwdconfirm);
        mobile = getIntent().getExtras().getString("key_mobile");
        nickname = getIntent().getExtras().getString("key_nickname");
        // The mask keeps the first 3 and last 5 characters around four asterisks, so mobile needs
        // at least 5 characters; for example, 13812345678 shows as 138****45678.
        tv_mobilenum.setText(mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 5, mobile.length()));
    }

    @OnClick(R.id.findpwdconfirm_btn_getconfirmcode)
    void onGetConfirmCode() {
        Hashtable<String, String> params = new Hashtable<>();
        params.put("nick_name", nickname);
        params.put("mobile", mobile);
        dataManager.requestCaiboApi(params, "getbackPassgetValidate", FindUserPwdConfirm.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new FindUserPwdConfirmAction(this), new ErrorToastAction(this));
    }

    @OnClick(R.id.findpwdconfirm_btn_confirm)
    void doValidate() {
        String code = et_confirmcode.getText().toString();
        // An empty code shows a toast and sends nothing.
        if (!TextUtils.isEmpty(code)) {
            Hashtable<String, String> params = new Hashtable<>();
            params.put("nick_name", nickname);
            params.put("id", validateId);
            params.put("code", code);
            dataManager.requestCaiboApi(params, "getbackPassSetValidate", FindPwdValidate.class)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new FindPwdValidateAction(this), new ErrorToastAction(this));
        } else {
            showToast("请输入验证码");
        }
    }

    // Disables the code button while the resend countdown runs
    void startCountDown() {
        btn_getConfirmCode.setEnabled(false);
        // Kept in a field so onDestroy can cancel it.
        countDownTimer = new ConfirmCodeCountDownTimer(this);
        countDownTimer.start();
    }

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    public static Intent newIntent(Context context, String mobile, String username) {
        Intent intent = new Intent(context, FindPasswordConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_mobile", mobile);
        bundle.putString("key_nickname", username);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onDestroy() {
        // The field is null until a countdown starts; cancelling stops ticks from reaching a
        // destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
