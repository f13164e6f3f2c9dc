/*
 * Handles a HandleOrderData reply. On status 0 it sets the order to status 3, posts IntHolder(3)
 * on the default EventBus and finishes the activity. For every reply it then toasts the message,
 * refreshes the action buttons and dismisses the loading indicator.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.HandleOrderData;
import com.sylevo.cp365.model.IntHolder;

import de.greenrobot.event.EventBus;
import rx.functions.Action1;

final class CancelOrderFinishCallback implements Action1 {
    final BetRecordInfoActivity activity;

    CancelOrderFinishCallback(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object t) {
        HandleOrderData data = (HandleOrderData) t;
        if (data.status == 0) {
            this.activity.orderInfo.setStatus(3);
            EventBus.getDefault().post(new IntHolder(3));
            this.activity.finish();
        }
        this.activity.showToast(data.message);
        this.activity.updateActionButtons();
        this.activity.dismissLoading();
    }
}
