/*
 * Error handler for a ServiceMoneyActivity request. After the inherited ErrorToastAction handling,
 * it hides the activity's loading view so a failure does not leave the spinner covering the
 * screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class ServiceMoneyErrorSubscriber extends ErrorToastAction {
    final ServiceMoneyActivity activity;

    ServiceMoneyErrorSubscriber(ServiceMoneyActivity servicemoneyactivity, Context context) {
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
