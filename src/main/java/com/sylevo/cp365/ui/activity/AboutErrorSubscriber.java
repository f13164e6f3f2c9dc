/*
 * Handles a failed request on the about screen. Each error passed to call goes through the base
 * error handling, and then the activity's loading indicator is dismissed.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class AboutErrorSubscriber extends ErrorToastAction {
    final AboutActivity activity;

    AboutErrorSubscriber(AboutActivity instance, Context arg2) {
        super(arg2);
        activity = instance;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
        activity.dismissLoading();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
