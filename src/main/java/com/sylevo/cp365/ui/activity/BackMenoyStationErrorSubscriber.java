/*
 * Error handler for the station request of BackMenoyActivity; it shows the inherited error toast
 * and makes no other change to the activity.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class BackMenoyStationErrorSubscriber extends ErrorToastAction {
    final BackMenoyActivity activity;

    BackMenoyStationErrorSubscriber(BackMenoyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
    }

    /**
     * The RxJava value is cast to Throwable before display, so other types throw
     * ClassCastException.
     */
    @Override
    public final void call(Object o) {
        super.showError((Throwable) o);
    }
}
