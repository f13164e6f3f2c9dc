/*
 * Success handler for the cancel request started by CancelOrderConfirmListener. The buttons are
 * refreshed before the status check, and the order status itself is not changed here. Status 0
 * posts IntHolder(2) and finishes the activity. The message toast and the loading dismissal run
 * for every reply.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.HandleOrderData;
import com.sylevo.cp365.model.IntHolder;

import de.greenrobot.event.EventBus;
import rx.functions.Action1;

final class CancelOrderSuccessCallback implements Action1 {
    final CancelOrderConfirmListener cancelCallback;

    CancelOrderSuccessCallback(CancelOrderConfirmListener cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override
    public final void call(Object t) {
        HandleOrderData data = (HandleOrderData) t;
        this.cancelCallback.activity.updateActionButtons();
        if (data.status == 0) {
            EventBus.getDefault().post(new IntHolder(2));
            this.cancelCallback.activity.finish();
        }
        this.cancelCallback.activity.showToast(data.message);
        this.cancelCallback.activity.dismissLoading();
    }
}
