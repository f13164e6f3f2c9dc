/*
 * Shows and edits the user's identity and mobile details in one of three modes, chosen from the
 * current account. The page is a read-only summary when both identity and mobile are confirmed.
 * When only identity is confirmed, it binds the mobile with an SMS code; otherwise it asks for the
 * full identity details. onCreate fills and locks fields from the account, doGetVerifyCode asks
 * the server for a code, and doNext validates input and sends either the bind or the
 * authentication request. Replies reach callback objects on the main thread, and the SMS receiver
 * and countdown timer are released in onDestroy.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.BitmapUtils;
import com.sylevo.cp365.account.ServicePhoneDialer;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.api.ErrorToastAction;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.AuthenticationData;
import com.sylevo.cp365.caibodata.BindMobileData;
import com.sylevo.cp365.caibodata.VerifyCodeBean;
import com.sylevo.cp365.model.TextHolder;
import com.sylevo.cp365.receiver.SmsReceiver;
import com.sylevo.o2o.master.R;

import java.util.Hashtable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 完善身份信息
 */
public class CompleteProfileActivity extends BaseActivity {
    @Bind(R.id.completeprofile_btn_next)
    Button btn_nextstep;

    @Bind(R.id.completeprofile_tv_username)
    TextView tv_username;
    @Bind(R.id.completeprofile_et_identity)
    EditText et_idenditycard;
    @Bind(R.id.completeprofile_et_phonenumer)
    EditText et_phonenumber;
    @Bind(R.id.completeprofile_et_truename)
    EditText et_truename;
    @Bind(R.id.compeleteprofile_et_verifycode)
    EditText et_verifycode;
    @Bind(R.id.compeleteprofile_btn_getverifycode)
    Button btn_verifycode;
    @Bind(R.id.completeprofile_rl_verifycode)
    RelativeLayout rl_verifycode;
    @Bind(R.id.completeprofile_rl_servicephone)
    RelativeLayout rl_servicephone;
    @Bind(R.id.completeprofile_tv_usertips)
    TextView tv_tips;
    /**
     * Registered in onCreate and unregistered in onDestroy; the null check there covers a destroy
     * that happens before registration.
     */
    SmsReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completeprofile);
        tv_username.setText(CaiboApp.getInstance().getCurrentAccount().nickName);

        Account account = CaiboApp.getInstance().getCurrentAccount();

        // Confirmed identity is shown masked and read-only, so the user cannot edit the name or ID
        // card number the account already holds.
        if (account.isAuthentication()) {
            et_truename.setEnabled(false);
            et_idenditycard.setEnabled(false);
            et_idenditycard.setText(StringUtils
                    .maskString(account.identitynumber, 2, 3));
            et_truename.setText(StringUtils.maskString(account.trueName, 0, 0));
        }

        // A bound number is masked and locked. An unbound one is shown in full and left editable
        // so it can be corrected before a code is requested.
        if (!TextUtils.isEmpty(account.mobile)) {
            if (account.isBindMobile()) {
                et_phonenumber
                        .setText(StringUtils.maskString(account.mobile, 2, 3));
            } else {
                et_phonenumber.setText(account.mobile);
            }
            et_phonenumber.setEnabled(!account.isBindMobile());
        }

        // With both steps done the page becomes a summary: the next button is hidden, the service
        // phone row is shown for change requests, and the keyboard stays hidden when the window
        // opens.
        if (account.isBindMobile() && account.isAuthentication()) {
            btn_nextstep.setVisibility(View.GONE);
            setTitle("我的身份信息");
            tv_tips.setText("如要更改此页信息，请联系星彩客服");
            rl_servicephone.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } else if (account.isAuthentication()) {
            btn_nextstep.setText("下一步");
            rl_verifycode.setVisibility(View.VISIBLE);
            et_verifycode.requestFocus();
        }

        receiver = new SmsReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // Maximum priority places this receiver ahead of lower-priority receivers for the SMS
        // broadcast.
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(receiver, intentFilter);
    }

    @OnClick(R.id.completeprofile_rl_servicephone)
    void callServicePhont() {
        ServicePhoneDialer.dial(this);
    }

    @OnClick(R.id.compeleteprofile_btn_getverifycode)
    void doGetVerifyCode() {
        // Runs the same phone check as doNext before the request, so an invalid number never
        // reaches the server.
        String cellphoneNum = et_phonenumber.getText().toString();
        if (!StringUtils.isMobileNumber(cellphoneNum)) {
            showAlert("手机号码格式不合法", "修改信息失败");
            return;
        }
        String nickname = CaiboApp.getInstance().getCurrentAccount().nickName;
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("nickName", nickname);    //当前用户
        hashtable.put("phone", cellphoneNum);   //当前手机
        // Work is subscribed on the IO scheduler and results are observed on the main thread, so
        // VerifyCodeCallback and ErrorToastAction may touch views.
        dataManager.requestCaiboApi(hashtable, "keepMobileUser", VerifyCodeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new VerifyCodeCallback(this),new ErrorToastAction(this));
    }

    // 开始验证码倒计时
    void startVerifyCodeTimer() {
        // Kept in a field so onDestroy can cancel it.
        countDownTimer = new VerifyCodeCountDownTimer(this);
        countDownTimer.start();
    }

    @OnClick(R.id.completeprofile_btn_next)
    void doNext() {

        boolean Authentication = CaiboApp.getInstance().getCurrentAccount().isAuthentication();
        boolean isBindMoblie = CaiboApp.getInstance().getCurrentAccount().isBindMobile();
        // Both flags are read at click time, so the branch follows the account's state now rather
        // than the mode chosen in onCreate.
        if (Authentication && isBindMoblie) {
            //如果前两部都做过了   就直接进入下一界面
            Intent intent = new Intent(this, StationSubmitActivity.class);
            startActivity(intent);
            // RESULT_OK tells the caller the profile steps are complete before this screen
            // finishes.
            setResult(RESULT_OK);
            finish();
        } else {
            String idenditycard = et_idenditycard.getText().toString()
                    .trim();
            String truename = et_truename.getText().toString().trim();

            Account account = CaiboApp.getInstance().getCurrentAccount();
            if (account.isAuthentication()) {
                // 已认证时优先使用账户中保存的身份信息
                idenditycard = (String) com.google.common.base.Optional.fromNullable(account.identitynumber).or(idenditycard);
                truename = (String) com.google.common.base.Optional.fromNullable(account.trueName).or(truename);
            }

            final String phonenumber = et_phonenumber.getText().toString()
                    .trim();
            final String verifycode = et_verifycode.getText().toString().trim();
            // 如果手机号码格式不对 返回提示
            if (!StringUtils.isMobileNumber(phonenumber)) {
                showAlert("手机号码格式不合法", "修改信息失败");
                return;
            }

            // 如果已经认证，提交手机号和验证码
            if (Authentication) {
                // 如果手机号码格式不对 返回提示
                if (!StringUtils.isMobileNumber(phonenumber)) {
                    showAlert("请输入正确的验证码格式", "修改信息失败");
                    return;
                }
                // Length is checked after trim, so " 123456 " passes while "12345" or "1234567" is
                // rejected.
                if (verifycode.length() != 6) {
                    showAlert("请输入正确的验证码格式", "修改信息失败");
                    return;
                }
                showLoading("正在绑定手机");
                //保留手机号
                String nickname = CaiboApp.getInstance().getCurrentAccount().nickName;
                Hashtable<String, String> hashtable = new Hashtable<>();
                hashtable.put("passCode", verifycode);
                hashtable.put("nickName", nickname);
                // Only the code and nickname are sent. The phone number goes to BindMobileCallback
                // rather than into this request.
                dataManager.requestCaiboApi(hashtable, "keepMobileUser2", BindMobileData.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BindMobileCallback(this,phonenumber),new CompleteProfileErrorSubscriber(this,this));
            }
            // 如果没有认证 提交身份信息
            else {
                // checkInput shows its own alert, so returning here just stops before the loading
                // indicator starts.
                if (!checkInput()) {
                    return;
                }
                showLoading("正在完善信息");
                //保留身份证和手机号
                String userid = CaiboApp.getInstance().getCurrentAccount().userId;
                Hashtable<String, String> hashtable = new Hashtable<>();
                hashtable.put("user_id_card", idenditycard);    //身份证
                hashtable.put("userId", userid);    //用户id
                hashtable.put("true_name", truename);    //真实姓名
                hashtable.put("mobile", phonenumber);    //手机
                // The ID card, user id, true name and phone go in one authentication request.
                // AuthenticationCallback receives the name, ID card and phone for its success
                // handling.
                dataManager.requestCaiboApi(hashtable, "authentication", AuthenticationData.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new AuthenticationCallback(this, truename, idenditycard, phonenumber),new  CompleteProfileSubscriber(this,this));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // 验证码timer回收
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (receiver != null) {
            // Pairs with registerReceiver in onCreate; leaving it registered would leak the
            // receiver past the activity.
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    CountDownTimer countDownTimer;

    /**
     * Returns true only when both the name and the ID card pass. On the first failure it shows one
     * alert and returns false.
     */
    private boolean checkInput() {
        boolean nRet = false;

        final String idenditycard = et_idenditycard.getText().toString();
        final String truename = et_truename.getText().toString();

        // 判断真实姓名是否合法
        if (truename.length() < 2 || truename.length() > 10) {
            showAlert("真实姓名不合法，请输入2-10个汉字", "修改信息失败");
        } else {
            if (truename.length() >= 2 && truename.length() <= 10) {
                for (int i = 0; i < truename.length(); i++) {
                    if (!BitmapUtils
                            .isChineseChar(et_truename.getText().charAt(
                                    i))) {
                        showAlert("真实姓名不合法，请输入2-10个汉字", "修改信息失败");
                        return nRet;
                    }
                }
            }

            // 判断身份证是否合法
            if (!StringUtils
                    .isIdCardNumber(idenditycard)) {
                showAlert("身份证号格式不合法", "修改信息失败");
            }
            else {
                nRet = true;
            }
        }

        return nRet;
    }

    /**
     * Puts the text carried by a TextHolder into the code field, replacing whatever the user
     * typed.
     */
    public void onEvent(TextHolder textHolder) {
        et_verifycode.setText(textHolder.text);
    }
}
