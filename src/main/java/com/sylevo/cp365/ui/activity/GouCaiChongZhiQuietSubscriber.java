/*
 * Error handler for GouCaiChongZhi that only reports the Throwable through ErrorToastAction.
 * Unlike GouCaiChongZhiErrorSubscriber, it leaves the loading indicator as it is.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class GouCaiChongZhiQuietSubscriber extends ErrorToastAction {
    final GouCaiChongZhi activity;

    GouCaiChongZhiQuietSubscriber(GouCaiChongZhi activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable err) {
        super.showError(err);
    }

    @Override
    public final void call(Object result) {
        super.showError((Throwable) result);
    }
}
