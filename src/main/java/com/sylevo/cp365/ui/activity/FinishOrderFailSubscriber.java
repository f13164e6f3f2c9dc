/*
 * Error handler that runs ErrorToastAction's error display and then dismisses the activity's
 * loading indicator. call casts the emitted object to Throwable and routes it through showError.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class FinishOrderFailSubscriber extends ErrorToastAction {
    final BetRecordInfoActivity activity;

    FinishOrderFailSubscriber(BetRecordInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable t) {
        super.showError(t);
        this.activity.dismissLoading();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
