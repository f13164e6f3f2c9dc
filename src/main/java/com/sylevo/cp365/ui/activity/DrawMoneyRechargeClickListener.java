/*
 * Debounced click handler from the view binder. It forwards each accepted click on the withdrawal
 * screen to the activity's jump to recharge.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DrawMoneyRechargeClickListener extends DebouncingOnClickListener {
    final DrawMoneyActivity$$ViewBinder binder;
    final DrawMoneyActivity activity;

    DrawMoneyRechargeClickListener(DrawMoneyActivity$$ViewBinder arg1, DrawMoneyActivity arg2) {
        binder = arg1;
        activity = arg2;
    }

    @Override
    public final void doClick(View view) {
        activity.jumptoRecharge();
    }
}
