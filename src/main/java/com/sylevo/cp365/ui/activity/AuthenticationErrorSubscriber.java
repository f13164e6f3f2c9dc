/*
 * Error path for the password check started by PasswordConfirmClickListener: it shows the
 * inherited error toast, then hides the loading indicator that the listener opened.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class AuthenticationErrorSubscriber extends ErrorToastAction {
    final PasswordConfirmClickListener owner;

    AuthenticationErrorSubscriber(PasswordConfirmClickListener owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
        owner.activity.dismissLoading();
    }

    /**
     * Routing through showError makes sure the loading indicator is also dismissed.
     */
    @Override
    public final void call(Object o) {
        showError((Throwable) o);
    }
}
