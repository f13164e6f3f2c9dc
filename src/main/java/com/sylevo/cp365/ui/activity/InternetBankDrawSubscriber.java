/*
 * Error handler for InternetBankDrawActivity that casts the received object to Throwable, reports
 * it with ErrorToastAction's showError, and then hides the activity's loading indicator.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class InternetBankDrawSubscriber extends ErrorToastAction {
    final InternetBankDrawActivity activity;

    InternetBankDrawSubscriber(InternetBankDrawActivity activity, Context ctx) {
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
