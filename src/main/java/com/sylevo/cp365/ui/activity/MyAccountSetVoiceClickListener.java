package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click binding on the account screen that calls setvoice() once per debounced tap.
 */
final class MyAccountSetVoiceClickListener extends DebouncingOnClickListener {
    final MyAccountActivity activity;
    final MyAccountActivity$$ViewBinder binder;

    MyAccountSetVoiceClickListener(MyAccountActivity$$ViewBinder paramMyAccountActivity$$ViewBinder, MyAccountActivity paramMyAccountActivity) {
        this.binder = paramMyAccountActivity$$ViewBinder;
        this.activity = paramMyAccountActivity;
    }

    @Override
    public final void doClick(View paramView) {
        this.activity.setvoice();
    }
}
