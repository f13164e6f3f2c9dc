/*
 * Error handler for the TiKuan list, whose views use the pull prefix. After the inherited toast,
 * it stops pullRefresh. It then uses showLoadFailed to turn the pull footer's loading view,
 * progress bar and text into the try-again failure message.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;
import com.sylevo.o2o.master.R;

final class TiKuanErrorSubscriber extends ErrorToastAction {
    final CashInfoActivity activity;

    TiKuanErrorSubscriber(CashInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
        this.activity.pullRefresh.setRefreshing(false);
        CashInfoActivity.showLoadFailed(this
                        .activity.getString(R.string.fail_tryagain), this.activity.pullLoadingView,
                this.activity.pullProgress, this.activity.pullLoadingText);
    }

    @Override
    public final void call(Object throwable) {
        // The cast routes RxJava's Object argument through showError, so the pull views reset.
        showError((Throwable) throwable);
    }
}
