/*
 * Handles the server reply to a back-out request sent by BackOrderSubmitListener, and reaches the
 * activity through that listener. On status "0" it moves the order to status 6, refreshes the
 * action and right buttons, hides the countdown, asks for the back-out info again and stops any
 * running countdown timer. The reply's msg is toasted whatever the status.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.caibodata.BackAboutOrderData;

import rx.functions.Action1;

final class BackOrderResultCallback implements Action1 {
    final BackOrderSubmitListener backOrderListener;

    BackOrderResultCallback(BackOrderSubmitListener backOrderListener) {
        this.backOrderListener = backOrderListener;
    }

    @Override
    public final void call(Object resultData) {
        BackAboutOrderData backAboutOrderData = (BackAboutOrderData) resultData;
        if (backAboutOrderData.getStatus().equals("0")) {
            this.backOrderListener.activity.orderInfo.setStatus(6);
            this.backOrderListener.activity.updateActionButtons();
            this.backOrderListener.activity.rightButton.setText("完成");
            this.backOrderListener.activity.ll_countdown.setVisibility(View.GONE);
            BetRecordInfoActivity.refreshFinishButton(this.backOrderListener.activity);
            this.backOrderListener.activity.requestBackOrder();
            // Cancelling here stops the timer's remaining ticks and its onFinish from rewriting
            // the countdown and right button after the order has moved on; the field is then
            // cleared.
            if (this.backOrderListener.activity.countDownTimer != null) {
                this.backOrderListener.activity.countDownTimer.cancel();
                this.backOrderListener.activity.countDownTimer = null;
            }
        }
        this.backOrderListener.activity.showToast(backAboutOrderData.getMsg());
    }
}
