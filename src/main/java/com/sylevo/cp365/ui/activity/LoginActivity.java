/*
 * Login screen: prefills the username from saved preferences, attaches one text watcher to both
 * inputs, and on confirm shows a loading message and sends the typed name and password through
 * dataManager.login, with LoginResultHandler taking the result and LoginSubscriber the error. The
 * forgot-password and register links only open their own screens.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.o2o.master.R;


import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    @Bind(R.id.login_et_username)
    EditText et_username;

    @Bind(R.id.login_et_password)
    EditText et_password;

    @Bind(R.id.login_btn_confirm)
    Button mLoginbtn;

    /**
     * Also reached from code that holds no activity (an expired session), hence the new task then.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The name comes from the preference key lastAccout_loginname, so a returning user only
        // has to type the password.
        et_username.setText(PreferenceUtils.getString(this, "lastAccout_loginname"));
        LoginInputWatcher watcher = new LoginInputWatcher(this);
        et_username.addTextChangedListener(watcher);
        et_password.addTextChangedListener(watcher);
    }

    void onInputChanged() {
    }

    @OnClick(R.id.login_btn_confirm)
    void login() {
        showLoading("正在登录");
        // subscribeOn runs the login request on the io scheduler and observeOn delivers both the
        // result and the error to the main thread, where the two handlers can touch the UI; the
        // order of these two calls in the chain does not change that.
        dataManager.login(et_username.getText().toString(), et_password.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LoginResultHandler(this), new LoginSubscriber(this, this));
    }

    @OnClick(R.id.login_tv_forgetpassword)
    void findPassWord() {
        startActivity(new Intent(this, FindPasswordActivity.class));
    }

    @OnClick(R.id.login_btn_register)
    void doRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
    }
}
