/*
 * Error handler for the recharge records list. After the inherited toast, it stops rechargeRefresh
 * and sets the recharge footer's loading view, progress bar and text to the try-again failure
 * message. It touches only the recharge list's views.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;
import com.sylevo.o2o.master.R;

final class CashRechargeErrorSubscriber extends ErrorToastAction {
    final CashInfoActivity activity;

    CashRechargeErrorSubscriber(CashInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
        this.activity.rechargeRefresh.setRefreshing(false);
        CashInfoActivity.showLoadFailed(this
                        .activity.getString(R.string.fail_tryagain), this.activity.rechargeLoadingView,
                this.activity.rechargeProgress, this.activity.rechargeLoadingText);
    }

    @Override
    public final void call(Object throwable) {
        // The cast routes RxJava's Object argument through showError, so the recharge views reset.
        showError((Throwable) throwable);
    }
}
