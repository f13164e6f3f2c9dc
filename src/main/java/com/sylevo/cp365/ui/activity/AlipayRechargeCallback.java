/*
 * Success callback for the recharge-order request: hides the loading indicator, parses the
 * response packet's stream together with its code, and passes the parsed content to the activity's
 * startPayTask.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.ResponseTSK_ZhiFuBao_FaQi;

import rx.functions.Action1;

/**
 * The recharge order: its content is what Alipay pays.
 */
final class AlipayRechargeCallback implements Action1 {
    final AlipayActivity activity;

    AlipayRechargeCallback(AlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        SocketPacket response = (SocketPacket) obj;
        this.activity.dismissLoading();
        this.activity.startPayTask(ResponseTSK_ZhiFuBao_FaQi.parse(response.stream, response.code).content);
    }
}
