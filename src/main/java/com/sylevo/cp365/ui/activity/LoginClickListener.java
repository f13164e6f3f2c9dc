package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click binding for the login button; the debouncing base filters rapid repeat taps
 * before login() runs.
 */
final class LoginClickListener extends DebouncingOnClickListener {
    final LoginActivity activity;
    final LoginActivity$$ViewBinder binder;

    LoginClickListener(LoginActivity$$ViewBinder paramLoginActivity$$ViewBinder, LoginActivity paramLoginActivity) {
        this.binder = paramLoginActivity$$ViewBinder;
        this.activity = paramLoginActivity;
    }

    @Override
    public final void doClick(View paramView) {
        this.activity.login();
    }
}
