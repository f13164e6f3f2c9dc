/*
 * Debounced click handler from the InternetBankDrawActivity view binder. An accepted click calls
 * doTixian on the activity, and the binder reference is stored but not used in doClick.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WithdrawClickListener extends DebouncingOnClickListener {
    final InternetBankDrawActivity$$ViewBinder binder;
    final InternetBankDrawActivity activity;

    WithdrawClickListener(InternetBankDrawActivity$$ViewBinder binder, InternetBankDrawActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.doTixian();
    }
}
