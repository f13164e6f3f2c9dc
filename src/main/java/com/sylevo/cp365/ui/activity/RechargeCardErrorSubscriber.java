/*
 * Error handler for a recharge-card request. It shows the error through the inherited toast
 * handling, then hides the activity's loading indicator so the loading state ends on failure too.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class RechargeCardErrorSubscriber extends ErrorToastAction {
    final Recharge_UnionPay_NewActivity activity;

    RechargeCardErrorSubscriber(final Recharge_UnionPay_NewActivity activity,
                                final Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public final void showError(final Throwable e) {
        super.showError(e);
        activity.dismissLoading();
    }
}
