/*
 * Error handler for the cancel request. It keeps ErrorToastAction's error display and then
 * dismisses the loading indicator that CancelOrderConfirmListener showed. call casts the emitted
 * object to Throwable and passes it to showError, so both steps run.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class CancelOrderErrorSubscriber extends ErrorToastAction {
    final CancelOrderConfirmListener cancelCallback;

    CancelOrderErrorSubscriber(CancelOrderConfirmListener cancelCallback, Context context) {
        super(context);
        this.cancelCallback = cancelCallback;
    }

    @Override
    public final void showError(Throwable t) {
        super.showError(t);
        this.cancelCallback.activity.dismissLoading();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
