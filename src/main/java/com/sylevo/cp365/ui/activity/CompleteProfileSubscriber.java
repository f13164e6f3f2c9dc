/*
 * Error action for the complete-profile screen. Each failure passed to call goes through
 * showError, which runs the base handling and then dismisses the activity's loading indicator.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class CompleteProfileSubscriber extends ErrorToastAction {
    final CompleteProfileActivity activity;

    CompleteProfileSubscriber(CompleteProfileActivity instance, Context arg2) {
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
