/*
 * Lets a user set a new password for a named account. newIntent packs the username and uuid into
 * the launching intent, and onCreate reads them back and attaches text watchers. The confirm
 * button runs doChangePwd, which checks the inputs locally in a fixed order and stops with a toast
 * at the first failure. Only then does it send nick_name, uuid and password to the
 * getbackPassSetPwd API, on an IO thread, with the result or error handled on the main thread by
 * separate callback objects.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.caibodata.JustCode;
import com.sylevo.o2o.master.R;

import java.util.Hashtable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改密码
 */
public class ChangePasswdActivity extends BaseActivity {
    @Bind(R.id.changepwd_et_newpwd)
    EditText et_newpwd;
    @Bind(R.id.changepwd_et_confirmpwd)
    EditText et_confirmpwd;
    String username;
    String uuid;

    /**
     * @param username 用户名
     */
    public static Intent newIntent(Context context, String username, String uuid) {
        Intent intent = new Intent(context, ChangePasswdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_username", username);
        bundle.putString("key_uuid", uuid);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepwd);
        // These keys are set only by newIntent; if the activity is launched with an intent that
        // has no extras, getExtras returns null and this line throws.
        username = getIntent().getExtras().getString("key_username");
        uuid = getIntent().getExtras().getString("key_uuid");
        et_newpwd.addTextChangedListener(new NewPasswordTextWatcher(this));
        et_confirmpwd.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
    }

    /**
     * @param offset difference, -1 or 1
     */
    private static boolean isConsecutiveDigits(String str, int offset) {
        boolean ret = true;
        // The first character starts the run, so str must be non-empty, and a non-digit first
        // character returns false. Later non-digits are skipped without resetting the run:
        // "123abc" with offset 1 gives true, while "1357" stops at 3 and gives false.
        int preChar = str.charAt(0);
        if (preChar < '0' || preChar > '9') {
            return false;
        }
        preChar -= '0';
        for (int i = 1; i < str.length(); i++) {
            int curChar = str.charAt(i);
            if (curChar < '0' || curChar > '9') {
                continue;
            }
            curChar -= '0';
            if (curChar != preChar + offset) {
                ret = false;
                break;
            } else {
                preChar = curChar;
            }
        }
        return ret;
    }

    /**
     * 验证密码合法性
     *
     * @return int 返回对应错误码提示的字符串资源id
     */
    public static int validatePassword(String password) {
        // 重复输入同一位数字
        String regex = "([0-9])\\1{" + (password.length() - 1) + "}";
        // The pattern repeats the first digit password.length()-1 times, so it matches only when
        // every character is the same digit; for "111111" it builds ([0-9])\1{5}.
        if (password.matches(regex)) {
            return R.string.password_same_number;
        } else if (password.matches(".*[A-Z].*")) {
            return R.string.password_upper_case;
        } else if (!password.matches("[a-z0-9_]+")) {
            return R.string.password_feifa;
        } else if (isConsecutiveDigits(password, -1) || isConsecutiveDigits(password, 1)) {
            return R.string.password_consecutive_number;
        } else if (password.length() < 6 || password.length() > 16) {
            return R.string.password_length_limit;
        } else {
            return 0;
        }
    }

    final void resetInputs() {
        et_newpwd.setText("");
        et_confirmpwd.setText("");
        et_newpwd.requestFocus();
    }

    @OnClick(R.id.changepwd_btn_confirm)
    void doChangePwd() {
        String password = et_newpwd.getText().toString();
        String confirm = et_confirmpwd.getText().toString();

        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirm)) {
            showToast("请输入完整的密码");
            return;
        }

        if (!password.equals(confirm)) {
            showToast("两次输入密码不一致");
            // On a mismatch only the confirmation is cleared, and the first entry is kept.
            et_confirmpwd.setText("");
            et_confirmpwd.requestFocus();
            return;
        }

        // username comes from the intent extra, so a null value makes this equals call throw.
        if (username.equals(password)) {
            showToast("密码不能与用户名重复");
            resetInputs();
            return;
        }

        // Both fields are non-empty at this point, so this rejects exactly the all-digit
        // passwords, and validatePassword's same-digit rule can never fire from this caller.
        if (password.matches("[0-9]*")) {
            showToast("密码不能由纯数字构成，请输入6-16位字符");
            resetInputs();
            return;
        }

        int errorCode = validatePassword(password);
        // Only these three codes stop the submission here; 0 and any other code go on to the
        // request.
        if (errorCode == R.string.password_same_number
            || errorCode == R.string.password_consecutive_number
            || errorCode == R.string.password_length_limit) {
            Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
            resetInputs();
            return;
        }

        showLoading("正在修改");
        Hashtable<String, String> params = new Hashtable<>();
        params.put("nick_name", username);
        // Hashtable rejects null values, so a null uuid from the intent throws here.
        params.put("uuid", uuid);
        params.put("password", password);
        dataManager.requestCaiboApi(params, "getbackPassSetPwd", JustCode.class)
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io())
                   .subscribe(new ChangePasswdResultCallback(ChangePasswdActivity.this),
                              new ChangePasswdErrorSubscriber(this, ChangePasswdActivity.this));
    }
}
