/*
 * Second step of the Alipay payment chain. PaySuccessCallback subscribes it on the main thread,
 * and it turns the socket reply into the order string that AlipayThread hands to the Alipay SDK.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.ResponseTSK_ZhiFuBao_FaQiNew;

import rx.functions.Action1;

/**
 * Parses the Alipay order reply and passes its content to startPayThread().
 */
final class AlipayResponseCallback
    implements Action1 {

    final ServiceMoneyActivity activity;

    AlipayResponseCallback(ServiceMoneyActivity servicemoneyactivity) {
        super();
        activity = servicemoneyactivity;
    }

    @Override
    public final void call(Object obj) {
        SocketPacket packet = (SocketPacket) obj;
        activity.hideLoadingView();
        // The parser reads the packet's raw stream together with its code, and only the content
        // field of the result is used.
        ResponseTSK_ZhiFuBao_FaQiNew response = ResponseTSK_ZhiFuBao_FaQiNew.parse(packet.stream, packet.code);
        activity.startPayThread(response.content);
    }
}
