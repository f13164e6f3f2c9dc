/*
 * Error action for the password-change request. Each throwable passed to call is handed to
 * showError, which runs the base handling and then dismisses the activity's loading indicator.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class ChangePasswdErrorSubscriber extends ErrorToastAction {
    final ChangePasswdActivity activity;

    ChangePasswdErrorSubscriber(ChangePasswdActivity instance, Context context) {
        super(context);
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
