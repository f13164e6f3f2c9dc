/*
 * Handles the confirm-order reply. Status 0 sets the order to status 2, posts IntHolder(0), shows
 * the message in the urge dialog and refreshes the buttons. Any other status shows the message in
 * the remind dialog instead. The loading indicator is dismissed in both cases.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.HandleOrderData;
import com.sylevo.cp365.model.IntHolder;

import de.greenrobot.event.EventBus;
import rx.functions.Action1;

final class ConfirmOrderCallback implements Action1 {
    final BetRecordInfoActivity activity;

    ConfirmOrderCallback(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object t) {
        HandleOrderData data = (HandleOrderData) t;
        if (data.status == 0) {
            this.activity.orderInfo.setStatus(2);
            EventBus.getDefault().post(new IntHolder(0));
            this.activity.showUrgeDialog(data.message);
            this.activity.updateActionButtons();
        } else {
            this.activity.showRemindDialog(data.message);
        }
        this.activity.dismissLoading();
    }
}
