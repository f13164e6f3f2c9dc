/*
 * Error handler for a StationInfoActivity request. It runs the inherited ErrorToastAction
 * handling, then hides the activity's loading view so the failure leaves the screen interactive.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class StationInfoErrorSubscriber extends ErrorToastAction {
    final StationInfoActivity activity;

    StationInfoErrorSubscriber(StationInfoActivity stationinfoactivity, Context context) {
        super(context);
        activity = stationinfoactivity;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
        activity.hideLoadingView();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
