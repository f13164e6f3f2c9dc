/*
 * Watches the login input fields. On every text change it calls LoginActivity.onInputChanged, then
 * enables the login button only when both username and password are non-empty. The button's
 * enabled state and background are switched together.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylevo.o2o.master.R;

final class LoginInputWatcher
        implements TextWatcher {
    final LoginActivity activity;

    LoginInputWatcher(LoginActivity loginactivity) {
        activity = loginactivity;
    }

    /**
     * Only onTextChanged does any work; this callback and beforeTextChanged are empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        LoginActivity loginactivity = activity;
        loginactivity.onInputChanged();
        // Example: username "a" with an empty password takes the else branch, which disables the
        // button and sets the login_btn_pressed background.
        if (loginactivity.et_username.getText().length() > 0 && loginactivity.et_password.getText().length() > 0) {
            loginactivity.mLoginbtn.setEnabled(true);
            // Both branches set white text, so only the background and enabled state differ.
            loginactivity.mLoginbtn.setTextColor(loginactivity.getResources().getColor(R.color.white));
            loginactivity.mLoginbtn.setBackgroundResource(R.drawable.login_btn_normal);
            return;
        } else {
            loginactivity.mLoginbtn.setEnabled(false);
            loginactivity.mLoginbtn.setTextColor(loginactivity.getResources().getColor(R.color.white));
            loginactivity.mLoginbtn.setBackgroundResource(R.drawable.login_btn_pressed);
            return;
        }
    }
}
