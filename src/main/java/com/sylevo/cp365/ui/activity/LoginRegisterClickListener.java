package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click binding that starts registration through doRegister(), with repeat taps
 * debounced by the base class.
 */
final class LoginRegisterClickListener extends DebouncingOnClickListener {
    final LoginActivity activity;
    final LoginActivity$$ViewBinder binder;

    LoginRegisterClickListener(LoginActivity$$ViewBinder paramLoginActivity$$ViewBinder, LoginActivity paramLoginActivity) {
        this.binder = paramLoginActivity$$ViewBinder;
        this.activity = paramLoginActivity;
    }

    @Override
    public final void doClick(View paramView) {
        this.activity.doRegister();
    }
}
