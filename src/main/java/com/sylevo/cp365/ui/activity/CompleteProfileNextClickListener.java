/*
 * Debounced click handler from the view binder. It sends each accepted click on the next-step
 * button to the complete-profile activity's next-step routine.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CompleteProfileNextClickListener extends DebouncingOnClickListener {
    final CompleteProfileActivity$$ViewBinder binder;
    final CompleteProfileActivity activity;

    CompleteProfileNextClickListener(CompleteProfileActivity$$ViewBinder arg1, CompleteProfileActivity arg2) {
        binder = arg1;
        activity = arg2;
    }

    @Override
    public final void doClick(View view) {
        activity.doNext();
    }
}
