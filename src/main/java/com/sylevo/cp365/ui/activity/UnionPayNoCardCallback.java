/*
 * Handles the reply to a card-free payment order. It hides loading and parses the packet. When the
 * code is 0 it launches the payment SDK's PayActivity with the returned callback value; any other
 * code shows a toast.
 */
package com.sylevo.cp365.ui.activity;

import com.unionpay.uppay.PayActivity;
import com.sylevo.cp365.caipiaodata.ResponseTSK_UNIONPAYNOCARD;
import com.sylevo.cp365.api.SocketPacket;

import rx.functions.Action1;

final class UnionPayNoCardCallback implements Action1 {
    final Recharge_UnionPay_NewActivity activity;

    UnionPayNoCardCallback(final Recharge_UnionPay_NewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(final Object resultPacket) {
        final SocketPacket res = (SocketPacket) resultPacket;
        activity.dismissLoading();
        final ResponseTSK_UNIONPAYNOCARD data = ResponseTSK_UNIONPAYNOCARD
                .parse(res.stream, res.code);
        final int error = data.code;
        // Only code 0 counts as success; every other code goes to the toast branch.
        if (error == 0) {
            com.unionpay.UPPayAssistEx.startPayByJAR(activity,
                    PayActivity.class, null, null, data.callback, "");
        } else {
            activity.showToast("");
        }
    }
}
