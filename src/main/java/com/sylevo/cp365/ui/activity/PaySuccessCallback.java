/*
 * First step of the Alipay payment chain on ServiceMoneyActivity. When the pay-object reply has
 * status "0000", it requests the Alipay order for the stored order id and the current user name.
 * The reply goes to AlipayResponseCallback and failures go to PayErrorSubscriber; any other status
 * only hides the loading view.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.PayObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

final class PaySuccessCallback
    implements Action1 {

    final ServiceMoneyActivity activity;
    final String orderId;

    PaySuccessCallback(ServiceMoneyActivity servicemoneyactivity, String s) {
        super();
        activity = servicemoneyactivity;
        orderId = s;
    }

    @Override
    public final void call(Object obj) {
        PayObject data = (PayObject) obj;
        activity.hideLoadingView();
        // equals is called on the status, so a null status throws here.
        if (data.getStatus().equals("0000"))
        {
            // The activity serves both as the target and as the Context of the error subscriber.
            activity.dataManager.getAlipayOrder(CaiboApp.getInstance().getCurrentAccount().userName, orderId, "").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new AlipayResponseCallback(activity), new PayErrorSubscriber(activity, activity));
        }
    }
}
