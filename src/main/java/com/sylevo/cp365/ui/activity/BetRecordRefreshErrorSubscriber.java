/*
 * Error handler for a bet record refresh. After the inherited toast, it stops the pull-to-refresh
 * spinner and hides the loading view so the screen returns to its idle state.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class BetRecordRefreshErrorSubscriber extends ErrorToastAction {
    final BetRecordInfoActivity activity;

    BetRecordRefreshErrorSubscriber(BetRecordInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable throwable) {
        super.showError(throwable);
        this.activity.mSwipeRefreshLayout.setRefreshing(false);
        this.activity.hideLoadingView();
    }

    @Override
    public final void call(Object throwable) {
        // The cast routes RxJava's Object argument through showError, so both view resets run.
        showError((Throwable) throwable);
    }
}
