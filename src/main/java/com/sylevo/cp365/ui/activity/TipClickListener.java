/*
 * Debounced click handler created by the InternetBankDrawActivity view binder that forwards each
 * accepted click to the activity's doTishi method; the binder is only stored.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TipClickListener extends DebouncingOnClickListener {
    final InternetBankDrawActivity$$ViewBinder binder;
    final InternetBankDrawActivity activity;

    TipClickListener(InternetBankDrawActivity$$ViewBinder binder, InternetBankDrawActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.doTishi();
    }
}
