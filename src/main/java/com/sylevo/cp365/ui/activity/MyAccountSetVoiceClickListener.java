/*
 * Debounced click handler, created with the activity's view binder, that sends a click to
 * MyAccountActivity.setvoice() regardless of which view fired it.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyAccountSetVoiceClickListener extends DebouncingOnClickListener {
    final MyAccountActivity activity;
    final MyAccountActivity$$ViewBinder binder;

    MyAccountSetVoiceClickListener(MyAccountActivity$$ViewBinder myAccountActivity$$ViewBinder, MyAccountActivity myAccountActivity) {
        this.binder = myAccountActivity$$ViewBinder;
        this.activity = myAccountActivity;
    }

    /**
     * Rapid repeat clicks are dropped by the base class first.
     */
    @Override
    public final void doClick(View view) {
        this.activity.setvoice();
    }
}
