/*
 * Error handler for a stream on the station form. call casts the emitted object to Throwable, the
 * ErrorToastAction base shows the error, and then the activity's loading dialog is dismissed.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class StationSubmitAccountErrorSubscriber extends ErrorToastAction {
    final StationSubmitActivity activity;

    StationSubmitAccountErrorSubscriber(StationSubmitActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable error) {
        super.showError(error);
        this.activity.dismissLoading();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
