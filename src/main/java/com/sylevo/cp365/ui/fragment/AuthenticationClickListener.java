/*
 * Handles the confirm button of a password dialog. It reads the typed password and, when it is not
 * empty, starts an authentication request. The password-verify subscribers receive the result or
 * the error, and both close the progress shown here.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class AuthenticationClickListener implements DialogInterface.OnClickListener {
    final EditText input;
    final BaseFragment fragment;

    AuthenticationClickListener(final BaseFragment fragment, final EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String password = input.getText().toString();
        // An empty password does nothing and opens no progress, so nothing needs closing.
        if (!TextUtils.isEmpty(password)) {
            fragment.showProgress("请稍后");
            // The request runs on a new thread, and its callbacks arrive on the main thread
            // because they touch views.
            fragment.api.getAuthentication(password, "0")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PasswordVerifySubscriber(AuthenticationClickListener.this), new PasswordVerifyErrorSubscriber(
                            AuthenticationClickListener.this, fragment.getActivity()));
        }
    }
}
