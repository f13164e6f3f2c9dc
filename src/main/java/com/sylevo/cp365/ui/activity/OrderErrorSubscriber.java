/*
 * Error callback for OrderActivity requests; after the inherited error toast, it dismisses the
 * activity's loading indicator so it does not stay up after a failure.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class OrderErrorSubscriber extends ErrorToastAction {

    final OrderActivity activity;

    OrderErrorSubscriber(OrderActivity orderActivity, Context context) {
        super(context);
        this.activity = orderActivity;
    }

    @Override
    public final void showError(Throwable th) {
        super.showError(th);
        activity.dismissLoading();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
