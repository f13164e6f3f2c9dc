/*
 * Debounced click handler from the view binder. It forwards each accepted click on the
 * complete-profile screen to the activity's service-phone call routine.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ServicePhoneClickListener extends DebouncingOnClickListener {
    final CompleteProfileActivity$$ViewBinder binder;
    final CompleteProfileActivity activity;

    ServicePhoneClickListener(CompleteProfileActivity$$ViewBinder arg1, CompleteProfileActivity arg2) {
        binder = arg1;
        activity = arg2;
    }

    @Override
    public final void doClick(View view) {
        activity.callServicePhont();
    }
}
