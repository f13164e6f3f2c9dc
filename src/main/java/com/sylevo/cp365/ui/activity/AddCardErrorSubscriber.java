/*
 * Error handler for an RxJava request made from AddDrawmoneyCardActivity. It runs the inherited
 * ErrorToastAction handling, then dismisses that activity's loading dialog so the screen is usable
 * again.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class AddCardErrorSubscriber extends ErrorToastAction {
    final AddDrawmoneyCardActivity activity;

    AddCardErrorSubscriber(AddDrawmoneyCardActivity adddrawmoneycardactivity, Context context)
    {
        super(context);
        activity = adddrawmoneycardactivity;
    }

    @Override
    public final void showError(Throwable throwable)
    {
        super.showError(throwable);
        activity.dismissLoading();
    }

    @Override
    public final void call(Object obj)
    {
        // The error arrives as an untyped Object and is cast to Throwable before delegating.
        showError((Throwable)obj);
    }
}
