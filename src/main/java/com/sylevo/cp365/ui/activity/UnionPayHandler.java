/*
 * Handler for Recharge_UnionPay_NewActivity; every message, whatever its content, calls
 * loadUserInfo on the handler's Looper thread.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Handler;
import android.os.Message;

final class UnionPayHandler extends Handler {

    final Recharge_UnionPay_NewActivity activity;

    UnionPayHandler(Recharge_UnionPay_NewActivity recharge_UnionPay_NewActivity) {
        this.activity = recharge_UnionPay_NewActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        this.activity.loadUserInfo();
    }
}
