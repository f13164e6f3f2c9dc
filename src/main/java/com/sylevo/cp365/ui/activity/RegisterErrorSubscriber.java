/*
 * Error handler for registration requests. It reports the error through the inherited toast
 * handling, then dismisses the activity's loading indicator.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class RegisterErrorSubscriber extends ErrorToastAction {
    final RegisterActivity activity;

    RegisterErrorSubscriber(final RegisterActivity activity, final Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public final void showError(final Throwable e) {
        super.showError(e);
        activity.dismissLoading();
    }
}
