/*
 * Check listener for the recharge screen whose canHandle returns true for every code, so no code
 * is ever turned away.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class AcceptAllFilter implements IntCheckListener {
    final Recharge_UnionPay_NewActivity activity;

    AcceptAllFilter(final Recharge_UnionPay_NewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean canHandle(final int code) {
        return true;
    }
}
