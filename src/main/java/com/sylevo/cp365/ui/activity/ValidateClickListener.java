/*
 * Debounced click handler created by the FindPasswordConfirmActivity view binder. Each accepted
 * click calls doValidate on the activity, and the binder is kept only as a field.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ValidateClickListener extends DebouncingOnClickListener {
    final FindPasswordConfirmActivity$$ViewBinder binder;
    final FindPasswordConfirmActivity activity;

    ValidateClickListener(FindPasswordConfirmActivity$$ViewBinder binder, FindPasswordConfirmActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.doValidate();
    }
}
