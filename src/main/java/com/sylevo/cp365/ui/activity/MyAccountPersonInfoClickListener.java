package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click binding that forwards to personInfoClick() on the account screen, debounced
 * against repeats.
 */
final class MyAccountPersonInfoClickListener extends DebouncingOnClickListener {
    final MyAccountActivity activity;
    final MyAccountActivity$$ViewBinder binder;

    MyAccountPersonInfoClickListener(MyAccountActivity$$ViewBinder paramMyAccountActivity$$ViewBinder, MyAccountActivity paramMyAccountActivity) {
        this.binder = paramMyAccountActivity$$ViewBinder;
        this.activity = paramMyAccountActivity;
    }

    @Override
    public final void doClick(View paramView) {
        this.activity.personInfoClick();
    }
}
