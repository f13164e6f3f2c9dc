package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click binding that opens official messages through goOfficalMsg(); repeat taps are
 * debounced.
 */
final class MyAccountOfficialMsgClickListener extends DebouncingOnClickListener {
    final MyAccountActivity activity;
    final MyAccountActivity$$ViewBinder binder;

    MyAccountOfficialMsgClickListener(MyAccountActivity$$ViewBinder paramMyAccountActivity$$ViewBinder, MyAccountActivity paramMyAccountActivity) {
        this.binder = paramMyAccountActivity$$ViewBinder;
        this.activity = paramMyAccountActivity;
    }

    @Override
    public final void doClick(View paramView) {
        this.activity.goOfficalMsg();
    }
}
