/*
 * Takes a user name and sends it with the device's mac code to the getbackPassfindUser API,
 * showing a loading state while the request runs. FindUserPwdCallback and
 * FindPasswordErrorSubscriber receive the outcome. A second control dials through
 * ServicePhoneDialer, and touches on empty space hide the keyboard.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.ServicePhoneDialer;
import com.sylevo.cp365.caibodata.FindUserPwdFirst;
import com.sylevo.o2o.master.R;

import java.util.Hashtable;

import rx.schedulers.Schedulers;

/**
 * 找回密码页面
 */
public class FindPasswordActivity extends BaseActivity {

    @Bind(R.id.findpassword_et_username)
    EditText et_username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_findpassword);
    }

    @OnClick(R.id.findpassword_btn_confirm)
    void doConfirm() {
        String nickname = et_username.getText().toString();

        // An empty name is rejected before any network call, so no loading state is shown.
        if (TextUtils.isEmpty(nickname)) {
            showToast("请输入正确的用户名");
            return;
        }

        this.showLoading("正在验证用户名");
        // Hashtable rejects null values, so a null mac code throws here and the request is never
        // sent.
        Hashtable<String, String> params = new Hashtable<>();
        params.put("nick_name", nickname);
        params.put("Maccode", CaiboApp.getInstance().getMacCode());
        // The request runs on the io scheduler, and its callbacks run on the main thread, where
        // they can touch views.
        dataManager.requestCaiboApi(params, "getbackPassfindUser", FindUserPwdFirst.class).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new FindUserPwdCallback(this, nickname), new FindPasswordErrorSubscriber(this, this));
    }

    @OnClick(R.id.findpassword_ll_dial)
    void dialService() {
        ServicePhoneDialer.dial(this);
    }

    /**
     * Activity.onTouchEvent receives only touches that no view consumed, so tapping empty space
     * closes the keyboard.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(et_username.getWindowToken(), 0);
        return super.onTouchEvent(event);
    }
}
