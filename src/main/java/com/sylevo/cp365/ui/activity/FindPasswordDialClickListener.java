/*
 * Debounced click handler from the view binder. It forwards each accepted click on the
 * password-recovery screen to the activity's customer-service dialing routine.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FindPasswordDialClickListener extends DebouncingOnClickListener {
    final FindPasswordActivity$$ViewBinder binder;
    final FindPasswordActivity activity;

    FindPasswordDialClickListener(FindPasswordActivity$$ViewBinder arg1, FindPasswordActivity arg2) {
        binder = arg1;
        activity = arg2;
    }

    @Override
    public final void doClick(View view) {
        activity.dialService();
    }
}
