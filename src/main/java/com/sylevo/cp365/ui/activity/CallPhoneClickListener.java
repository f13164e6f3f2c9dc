/*
 * Debounced click handler, created by the view binder, that forwards a tap to the activity's
 * CallPhone method. The Butter Knife base class drops rapid repeat taps, so one tap starts one
 * call.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CallPhoneClickListener extends DebouncingOnClickListener {
    final CashInfoDetailActivity$$ViewBinder binder;
    final CashInfoDetailActivity activity;

    CallPhoneClickListener(CashInfoDetailActivity$$ViewBinder binder, CashInfoDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.CallPhone();
    }
}
