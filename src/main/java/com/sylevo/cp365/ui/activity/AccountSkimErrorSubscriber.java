/*
 * Error callback for the account-summary request in RechargeActivity; it shows the failure through
 * the inherited ErrorToastAction handling and changes nothing else on the screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class AccountSkimErrorSubscriber extends ErrorToastAction {

    final RechargeActivity activity;

    AccountSkimErrorSubscriber(RechargeActivity rechargeActivity, Context context) {
        super(context);
        this.activity = rechargeActivity;
    }

    @Override
    public final void showError(Throwable th) {
        super.showError(th);
    }

    @Override
    public final void call(Object obj) {
        super.showError((Throwable) obj);
    }
}
