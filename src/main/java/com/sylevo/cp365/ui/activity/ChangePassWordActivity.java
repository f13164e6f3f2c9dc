/*
 * Lets the user change their password. onCreate builds three CleanEditTextView inputs for old, new
 * and repeat. They share one PasswordStrengthListener and are placed into the bound containers. A
 * click on OK runs the checks in order and stops at the first failure with a toast and cleared
 * fields. When all checks pass, dataManager.changePassword runs on the io scheduler and its result
 * is delivered on the main thread to the two callback objects. validatePassWord is static and
 * returns a string resource id for the first rule broken, or 0.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.sylevo.cp365.callback.EventListener;
import com.sylevo.cp365.customview.CleanEditTextView;
import com.sylevo.o2o.master.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePassWordActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.lin1)
    LinearLayout oldPassWord;
    @Bind(R.id.lin2)
    LinearLayout newPassWord;
    @Bind(R.id.lin3)
    LinearLayout repeatPassWord;
    @Bind(R.id.password_change_ok)
    Button okBtn;
    @Bind(R.id.password_weak)
    ImageView passWordWeak;
    @Bind(R.id.password_midding)
    ImageView passWordMidding;
    @Bind(R.id.password_strong)
    ImageView passWordStrong;
    @Bind(R.id.xbp_change_psd_ll)
    LinearLayout xbp_change_psd_ll;
    CleanEditTextView oldPwdView;
    CleanEditTextView newPwdView;
    CleanEditTextView repeatPwdView;
    boolean requesting;
    private String username = null;
    EditText editText;
    public static String usernameKey = "username";

    /**
     * The Intent names no target class; the caller must set the component before starting it.
     */
    public static Intent createIntent(String username) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(usernameKey, username);
        intent.putExtras(bundle);
        return intent;
    }

    EventListener passWordWatcher = new PasswordStrengthListener(this);
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        context = this;
        setTitle("修改密码");
        Bundle bundle = getIntent().getExtras();
        // The username extra must be present: the check in onClick calls username.equals and would
        // fail on null.
        username = bundle.getString(usernameKey);
        // All three inputs share passWordWatcher; the last argument tells them apart as 1, 2 and
        // 3.
        oldPwdView = new CleanEditTextView(this, passWordWatcher, 1);
        newPwdView = new CleanEditTextView(this, passWordWatcher, 2);
        repeatPwdView = new CleanEditTextView(this, passWordWatcher, 3);
        oldPassWord.addView(oldPwdView);
        newPassWord.addView(newPwdView);
        repeatPassWord.addView(repeatPwdView);
        okBtn.setOnClickListener(this);

        oldPwdView.hidePassword();
        newPwdView.hidePassword();
        repeatPwdView.hidePassword();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(okBtn)) {
            // If any input's inputType is 0, submission stops before the text is compared.
            if (oldPwdView.inputType == 0 || newPwdView.inputType == 0 || repeatPwdView.inputType == 0) {
                showToast("请输入完整的修改密码信息");
                return;
            }
            // On a mismatch all three fields are cleared and focus returns to the old password.
            boolean repeat = newPwdView.text.equals(repeatPwdView.text);
            if (!repeat) {
                showToast("您的输入有误，请重新输入。");
                oldPwdView.clearText();
                newPwdView.clearText();
                oldPwdView.requestInputFocus();
                repeatPwdView.clearText();
                return;
            }
            boolean isText = username.equals(newPwdView.text);
            if (isText) {
                showToast("密码不能与用户名重复。");
                newPwdView.clearText();
                repeatPwdView.clearText();
                newPwdView.requestInputFocus();
                return;
            }
            // isNum is true when the text has at least one non-digit. An all-digit entry such as
            // "123456" is rejected here, before validatePassWord runs.
            boolean isNum = !newPwdView.text.matches("[0-9]*");
            if (!isNum) {
                showToast("密码不能由纯数字构成，请输入6-16位字符。");
                newPwdView.clearText();
                repeatPwdView.clearText();
                newPwdView.requestInputFocus();
                return;
            }
            // A new password equal to the old one clears all three fields, as the mismatch case
            // does.
            boolean isOldPwd = oldPwdView.text.equals(newPwdView.text);
            if (isOldPwd) {
                showToast("新密码不能与原密码重复");
                newPwdView.clearText();
                repeatPwdView.clearText();
                oldPwdView.clearText();
                oldPwdView.requestInputFocus();
                return;
            }
            // Only the new password is validated; by this point it already equals the repeat and
            // differs from the username and the old password.
            int type = validatePassWord(newPwdView.text.toString());
            if (type == R.string.password_same_number) {
                showToast(type + "");
                newPwdView.clearText();
                repeatPwdView.clearText();
                newPwdView.requestInputFocus();
                return;
            }
            if (type == R.string.password_consecutive_number) {
                Toast.makeText(context, type, Toast.LENGTH_SHORT).show();
                newPwdView.clearText();
                repeatPwdView.clearText();
                newPwdView.requestInputFocus();
                return;
            }
            if (type != 0) {
                Toast.makeText(context, type, Toast.LENGTH_SHORT).show();
                newPwdView.clearText();
                repeatPwdView.clearText();
                newPwdView.requestInputFocus();
                return;
            }
        }

        // Reached when the OK checks pass or when v is not okBtn; in this code only okBtn
        // registers this listener.
        requesting = true;
        dataManager.changePassword(oldPwdView.text, newPwdView.text)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ChangePasswordResultCallback(this), new ChangePassWordErrorSubscriber(this, this));

    }

    public static int validatePassWord(String password) {
        // Checks run in a fixed order and the first match wins. For "111111" the pattern is
        // "([0-9])\1{5}", which matches all-same digits. "Abc!" returns the upper-case id before
        // the illegal-character check. "123" returns the consecutive id before the length check.
        if (password.matches("([0-9])\\1{" + (password.length() - 1) + "}")) {
            // 全部相同数字
            return R.string.password_same_number;
        } else if (password.matches(".*[A-Z].*")) {
            // 密码包含大写字母
            return R.string.password_upper_case;
        } else if (!password.matches("[a-z0-9_]+")) {
            // 密码包含非法字符
            return R.string.password_feifa;
        } else if (isConsecutiveSequence(password, -1)
                || isConsecutiveSequence(password, 1)) {
            // 密码包含12345，或者54321这样的连续数字
            return R.string.password_consecutive_number;
        } else if (password.length() < 6 || password.length() > 16) {
            // 密码长度应在6到16位之间
            return R.string.password_length_limit;
        }
        return 0;
    }

    /**
     * A step of 1 checks for ascending digits and -1 for descending. A first character that is not
     * a digit gives false. Later non-digits are skipped, so "1a2b3" counts as ascending. "12345"
     * passes each step 1 to 5, while "12335" fails at the second 3. A single digit returns true.
     */
    private static boolean isConsecutiveSequence(String password, int step) {
        char first = password.charAt(0);
        if (first < '0' || first > '9') { // not number
            return false;
        }
        int _first = first - '0';

        for (int i = 1; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c < '0' || c > '9') { // non-digits are skipped
                continue;
            }
            int _c = c - '0';
            if (_c != _first + step) {
                return false;
            }
            // The last digit seen becomes the base for the next step, so the sequence is checked
            // pair by pair.
            _first = _c;
        }
        return true;
    }
}
