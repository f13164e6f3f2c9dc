/*
 * Error handler for the TiKuan list request. call casts each emitted object to Throwable and hands
 * it to showError, so both the base toast and the activity's error display are applied.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;
import com.sylevo.o2o.master.R;

final class TiKuanJiLuErrorSubscriber extends ErrorToastAction {
    final TiKuanJiLuActivity activity;

    TiKuanJiLuErrorSubscriber(TiKuanJiLuActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * After base handling, dismisses loading and passes the fail_tryagain string to showLoadError.
     */
    @Override
    public final void showError(Throwable error) {
        super.showError(error);
        this.activity.dismissLoading();
        TiKuanJiLuActivity.showLoadError(this.activity, this.activity.getString(R.string.fail_tryagain));
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
