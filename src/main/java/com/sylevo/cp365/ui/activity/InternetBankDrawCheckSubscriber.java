/*
 * Error handler for an InternetBankDrawActivity request that reports the received Throwable
 * through ErrorToastAction and then dismisses the loading indicator; a non-Throwable argument
 * fails the cast.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class InternetBankDrawCheckSubscriber extends ErrorToastAction {
    final InternetBankDrawActivity activity;

    InternetBankDrawCheckSubscriber(InternetBankDrawActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable err) {
        super.showError(err);
        this.activity.dismissLoading();
    }

    @Override
    public final void call(Object result) {
        showError((Throwable) result);
    }
}
