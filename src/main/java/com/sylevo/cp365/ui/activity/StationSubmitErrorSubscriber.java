/*
 * Error handler that casts the emitted object to Throwable and lets the base class show it. It
 * then hides the activity's loading view, rather than dismissing a loading dialog.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class StationSubmitErrorSubscriber extends ErrorToastAction {
    final StationSubmitActivity activity;

    StationSubmitErrorSubscriber(StationSubmitActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable error) {
        super.showError(error);
        this.activity.hideLoadingView();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
