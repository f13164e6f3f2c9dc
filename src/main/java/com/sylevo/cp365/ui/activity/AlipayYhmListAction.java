/*
 * Receives the coupon-list socket response and parses it with ResponseTSK_YHMLIST from the
 * packet's stream and code. It stores the parsed yhmBean list on the activity and sets the coupon
 * button's visibility from that list's size.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.ResponseTSK_YHMLIST;

import java.util.ArrayList;

import rx.functions.Action1;

final class AlipayYhmListAction implements Action1 {
    final AlipayActivity activity;

    AlipayYhmListAction(AlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        SocketPacket response = (SocketPacket) obj;
        ResponseTSK_YHMLIST yhmList = ResponseTSK_YHMLIST.parse(response.stream, response.code);
        this.activity.couponList = new ArrayList<>();
        // couponList ends up referring to the parsed list itself, which must be non-null because
        // size() is called on it next.
        this.activity.couponList = yhmList.yhmBean;
        // The coupon button shows only when coupons exist.
        if (this.activity.couponList.size() == 0) {
            this.activity.couponBtn.setVisibility(View.GONE);
        } else {
            this.activity.couponBtn.setVisibility(View.VISIBLE);
        }
    }
}
