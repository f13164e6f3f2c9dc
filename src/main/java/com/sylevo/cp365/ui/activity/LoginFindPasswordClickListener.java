package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click binding that opens password recovery through findPassWord(), with repeat taps
 * debounced.
 */
final class LoginFindPasswordClickListener extends DebouncingOnClickListener {
    final LoginActivity activity;
    final LoginActivity$$ViewBinder binder;

    LoginFindPasswordClickListener(LoginActivity$$ViewBinder paramLoginActivity$$ViewBinder, LoginActivity paramLoginActivity) {
        this.binder = paramLoginActivity$$ViewBinder;
        this.activity = paramLoginActivity;
    }

    @Override
    public final void doClick(View paramView) {
        this.activity.findPassWord();
    }
}
