/*
 * Handles the real-name reply: it closes the loading indicator, parses the SocketPacket as
 * BangDing_YanZhengList and keeps only its realName.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.BangDing_YanZhengList;

import rx.functions.Action1;

final class InternetBankDrawRealNameHandler implements Action1 {
    final InternetBankDrawActivity activity;

    InternetBankDrawRealNameHandler(InternetBankDrawActivity internetBankDrawActivity) {
        this.activity = internetBankDrawActivity;
    }

    @Override
    public final void call(Object paramObject) {
        SocketPacket socketPacket = (SocketPacket) paramObject;
        this.activity.dismissLoading();
        // The value is stored in the activity's trueName field; the rest of the parsed object is
        // discarded.
        this.activity.trueName = BangDing_YanZhengList.parse(socketPacket.stream, socketPacket.code).realName;
    }
}
