/*
 * Debounced click handler created by the FindPasswordConfirmActivity view binder. Each accepted
 * click calls onGetConfirmCode on the activity, and the binder is only stored alongside it.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GetConfirmCodeClickListener extends DebouncingOnClickListener {
    final FindPasswordConfirmActivity$$ViewBinder binder;
    final FindPasswordConfirmActivity activity;

    GetConfirmCodeClickListener(FindPasswordConfirmActivity$$ViewBinder binder, FindPasswordConfirmActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onGetConfirmCode();
    }
}
