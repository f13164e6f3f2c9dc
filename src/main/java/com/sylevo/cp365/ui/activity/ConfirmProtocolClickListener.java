/*
 * Debounced click handler from the view binder. It forwards each accepted click to the protocol
 * activity's confirm routine.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ConfirmProtocolClickListener extends DebouncingOnClickListener {
    final ConfirmProtocalActivity$$ViewBinder binder;
    final ConfirmProtocalActivity activity;

    ConfirmProtocolClickListener(ConfirmProtocalActivity$$ViewBinder arg1, ConfirmProtocalActivity arg2) {
        binder = arg1;
        activity = arg2;
    }

    @Override
    public final void doClick(View view) {
        activity.confirm();
    }
}
