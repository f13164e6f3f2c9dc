/*
 * Debounced click handler from the view binder. It forwards each accepted click on the withdrawal
 * screen to the activity's jump to the recharge records page.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DrawMoneyRecordClickListener extends DebouncingOnClickListener {
    final DrawMoneyActivity$$ViewBinder binder;
    final DrawMoneyActivity activity;

    DrawMoneyRecordClickListener(DrawMoneyActivity$$ViewBinder binder, DrawMoneyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.jumptoRechargeJilu();
    }
}
