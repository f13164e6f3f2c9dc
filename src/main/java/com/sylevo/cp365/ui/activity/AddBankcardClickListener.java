/*
 * Debounced click handler created by the InternetBankDrawActivity view binder. Each click the
 * debouncing base class lets through calls doAddBankcard on the activity; the binder is only
 * stored.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddBankcardClickListener extends DebouncingOnClickListener {
    final InternetBankDrawActivity$$ViewBinder binder;
    final InternetBankDrawActivity activity;

    AddBankcardClickListener(InternetBankDrawActivity$$ViewBinder binder, InternetBankDrawActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.doAddBankcard();
    }
}
