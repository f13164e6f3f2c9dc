/*
 * Error callback for a login request: it shows the error through the ErrorToastAction base, then
 * closes LoginActivity's loading indicator.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class LoginSubscriber
        extends ErrorToastAction {
    final LoginActivity activity;

    LoginSubscriber(LoginActivity loginactivity, Context context) {
        super(context);
        activity = loginactivity;
    }

    @Override
    public final void call(Object obj) {
        // Only a Throwable may be delivered here; any other object throws ClassCastException.
        Throwable th = (Throwable) obj;
        showError(th);
    }

    @Override
    public final void showError(Throwable th) {
        super.showError(th);
        activity.dismissLoading();
    }
}
