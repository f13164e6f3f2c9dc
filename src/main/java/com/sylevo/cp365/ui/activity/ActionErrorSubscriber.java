/*
 * Handles a failure of the bonus-order request started in OrderActionHandler.onBonusSubmit. It
 * runs the inherited ErrorToastAction handling, then dismisses the search screen's loading dialog
 * that onBonusSubmit opened.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class ActionErrorSubscriber extends ErrorToastAction {
    final OrderActionHandler handler;

    ActionErrorSubscriber(OrderActionHandler orderactionhandler, Context context)
    {
        super(context);
        handler = orderactionhandler;
    }

    @Override
    public final void showError(Throwable throwable)
    {
        super.showError(throwable);
        handler.activity.dismissLoading();
    }

    @Override
    public final void call(Object obj)
    {
        // RxJava hands the error over as an untyped Object, so it is cast to Throwable and routed
        // through showError.
        showError((Throwable)obj);
    }
}
