/*
 * Debounced click handler from the view binder. It forwards each accepted click on the recovery
 * screen's confirm button to the activity's doConfirm routine.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FindPasswordConfirmClickListener extends DebouncingOnClickListener {
    final FindPasswordActivity$$ViewBinder binder;
    final FindPasswordActivity activity;

    FindPasswordConfirmClickListener(FindPasswordActivity$$ViewBinder binder, FindPasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.doConfirm();
    }
}
