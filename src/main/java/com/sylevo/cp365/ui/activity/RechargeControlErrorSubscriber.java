/*
 * Error callback for the recharge-channel request in RechargeActivity: after the inherited error
 * toast, it dismisses the loading indicator, which RechargeControlSubscriber also does on success.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class RechargeControlErrorSubscriber extends ErrorToastAction {

    final RechargeActivity activity;

    RechargeControlErrorSubscriber(RechargeActivity rechargeActivity, Context context) {
        super(context);
        this.activity = rechargeActivity;
    }

    @Override
    public final void showError(Throwable th) {
        super.showError(th);
        this.activity.dismissLoading();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
