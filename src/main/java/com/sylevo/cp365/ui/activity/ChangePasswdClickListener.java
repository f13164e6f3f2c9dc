/*
 * Debounced click handler created by the view binder. It forwards each accepted click to the
 * change-password screen's routine that starts the password change.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ChangePasswdClickListener extends DebouncingOnClickListener {

    final ChangePasswdActivity$$ViewBinder binder;
    final ChangePasswdActivity activity;

    ChangePasswdClickListener(ChangePasswdActivity$$ViewBinder arg1, ChangePasswdActivity arg2) {
        binder = arg1;
        activity = arg2;
    }

    @Override
    public final void doClick(View view) {
        activity.doChangePwd();
    }
}
