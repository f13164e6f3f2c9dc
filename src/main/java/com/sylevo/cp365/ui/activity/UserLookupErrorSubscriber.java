/*
 * Error handler for the owner lookup in OrderActionHandler.onOrderAction. After the inherited
 * ErrorToastAction handling, it dismisses the search screen's loading dialog, as
 * UserLookupCallback does on success.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class UserLookupErrorSubscriber extends ErrorToastAction {
    final OrderActionHandler handler;

    UserLookupErrorSubscriber(OrderActionHandler orderactionhandler, Context context)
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
        showError((Throwable)obj);
    }
}
