/*
 * Success callback for the discount-code list request: it parses the SocketPacket into
 * ResponseTSK_YHMLIST, sets the activity's yhmList to the parsed beans, and shows yhmButton only
 * when that list has entries.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.caipiaodata.ResponseTSK_YHMLIST;
import com.sylevo.cp365.api.SocketPacket;

import java.util.ArrayList;

final class DiscountListSubscriber implements rx.functions.Action1 {

    final Recharge_UnionPay_NewActivity activity;

    DiscountListSubscriber(Recharge_UnionPay_NewActivity recharge_UnionPay_NewActivity) {
        this.activity = recharge_UnionPay_NewActivity;
    }

    @Override
    public final void call(Object obj) {
        SocketPacket socketPacket = (SocketPacket) obj;
        ResponseTSK_YHMLIST parse = ResponseTSK_YHMLIST.parse(socketPacket.stream, socketPacket.code);
        this.activity.yhmList = new ArrayList<>();
        this.activity.yhmList = parse.yhmBean;
        // An empty list hides the button, which is the same result DiscountListErrorSubscriber
        // produces on failure.
        if (this.activity.yhmList.size() == 0) {
            this.activity.yhmButton.setVisibility(View.GONE);
        } else {
            this.activity.yhmButton.setVisibility(View.VISIBLE);
        }
    }
}
