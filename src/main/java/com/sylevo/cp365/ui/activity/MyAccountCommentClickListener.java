package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click binding that forwards to commentClick() on the account screen, debounced
 * against repeats.
 */
final class MyAccountCommentClickListener extends DebouncingOnClickListener {
    final MyAccountActivity activity;
    final MyAccountActivity$$ViewBinder binder;

    MyAccountCommentClickListener(MyAccountActivity$$ViewBinder paramMyAccountActivity$$ViewBinder, MyAccountActivity paramMyAccountActivity) {
        this.binder = paramMyAccountActivity$$ViewBinder;
        this.activity = paramMyAccountActivity;
    }

    @Override
    public final void doClick(View paramView) {
        this.activity.commentClick();
    }
}
