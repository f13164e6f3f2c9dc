/*
 * Debounced click handler set up by the generated view binder. It forwards a click on the submit
 * control to RegisterActivity.onRegister and ignores rapid repeat clicks.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisterSubmitClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;

    final RegisterActivity activity;

    RegisterSubmitClickListener(final RegisterActivity$$ViewBinder binder, final RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View v) {
        activity.onRegister();
    }
}
