/*
 * On confirmation, shows a loading indicator and sends handleOrder with action "2" for the current
 * order, using the current account's merchant number and user name. The reply is delivered on the
 * main thread to CancelOrderSuccessCallback, and errors go to CancelOrderErrorSubscriber; both of
 * these dismiss the loading indicator.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.callback.IntCheckListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class CancelOrderConfirmListener implements IntCheckListener {
    final BetRecordInfoActivity activity;

    CancelOrderConfirmListener(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean canHandle(int code) {
        this.activity.showLoading("请稍后");
        this.activity.dataManager.handleOrder("2", this.activity.orderInfo.getId(), CaiboApp.getInstance().getCurrentAccount().merchant_no, CaiboApp.getInstance().getCurrentAccount().userName, this.activity.orderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CancelOrderSuccessCallback(this), new CancelOrderErrorSubscriber(this, this.activity));
        // Returns false whatever the code, and the code value itself is never read.
        return false;
    }
}
