/*
 * Error handler for the Alipay order request made in PaySuccessCallback. After the inherited
 * ErrorToastAction handling, it hides ServiceMoneyActivity's loading view so the fee screen is
 * usable again.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class PayErrorSubscriber extends ErrorToastAction {
    final ServiceMoneyActivity activity;

    PayErrorSubscriber(ServiceMoneyActivity servicemoneyactivity, Context context) {
        super(context);
        activity = servicemoneyactivity;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
        activity.hideLoadingView();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
