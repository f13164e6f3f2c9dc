/*
 * Error handler for GouCaiChongZhi requests. The received object is cast to Throwable and reported
 * through ErrorToastAction, and the activity's loading indicator is then dismissed.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class GouCaiChongZhiErrorSubscriber extends ErrorToastAction {
    final GouCaiChongZhi activity;

    GouCaiChongZhiErrorSubscriber(GouCaiChongZhi activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable err) {
        super.showError(err);
        this.activity.dismissLoading();
    }

    @Override
    public final void call(Object result) {
        showError((Throwable) result);
    }
}
