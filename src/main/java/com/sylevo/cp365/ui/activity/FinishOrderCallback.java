/*
 * Handles the finish-order reply. Status 0 sets the order to status 3, posts IntHolder(1), shows
 * the message in the urge dialog and refreshes the buttons. Other statuses show the message in the
 * remind dialog. The loading indicator is dismissed either way, and the activity stays open.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.HandleOrderData;
import com.sylevo.cp365.model.IntHolder;

import de.greenrobot.event.EventBus;
import rx.functions.Action1;

final class FinishOrderCallback implements Action1 {
    final BetRecordInfoActivity activity;

    FinishOrderCallback(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object t) {
        HandleOrderData data = (HandleOrderData) t;
        if (data.status == 0) {
            this.activity.orderInfo.setStatus(3);
            EventBus.getDefault().post(new IntHolder(1));
            this.activity.showUrgeDialog(data.message);
            this.activity.updateActionButtons();
        } else {
            this.activity.showRemindDialog(data.message);
        }
        this.activity.dismissLoading();
    }
}
