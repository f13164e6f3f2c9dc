/*
 * Click handler set up by the generated view binder. It forwards a click on the protocol link to
 * RegisterActivity.onProtocalClicked; the debouncing base class ignores rapid repeat clicks.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisterProtocolClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;

    final RegisterActivity activity;

    RegisterProtocolClickListener(final RegisterActivity$$ViewBinder binder,
                                  final RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View v) {
        activity.onProtocalClicked();
    }
}
