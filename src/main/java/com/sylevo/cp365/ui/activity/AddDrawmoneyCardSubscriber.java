/*
 * Error callback for an AddDrawmoneyCardActivity request: it shows the error through the
 * ErrorToastAction base, then closes the activity's loading indicator.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class AddDrawmoneyCardSubscriber extends ErrorToastAction {
    final AddDrawmoneyCardActivity activity;

    AddDrawmoneyCardSubscriber(AddDrawmoneyCardActivity addDrawmoneyCardActivity, Context context) {
        super(context);
        this.activity = addDrawmoneyCardActivity;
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
        // Runs after the base toast, so loading stops even though the request failed.
        activity.dismissLoading();
    }
}
