/*
 * Error handler for the freeze list request. After the inherited toast, it stops freezeRefresh. It
 * then uses showLoadFailed to turn the freeze footer's loading view, progress bar and text into
 * the try-again failure message, leaving other lists alone.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;
import com.sylevo.o2o.master.R;

final class FreezeErrorSubscriber extends ErrorToastAction {
    final CashInfoActivity activity;

    FreezeErrorSubscriber(CashInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
        this.activity.freezeRefresh.setRefreshing(false);
        CashInfoActivity.showLoadFailed(this
                        .activity.getString(R.string.fail_tryagain), this.activity.freezeLoadingView,
                this.activity.freezeProgress, this.activity.freezeLoadingText);
    }

    @Override
    public final void call(Object throwable) {
        // The cast routes RxJava's Object argument through showError, so the freeze views reset.
        showError((Throwable) throwable);
    }
}
