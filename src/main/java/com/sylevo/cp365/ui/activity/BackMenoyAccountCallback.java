/*
 * Receives the account packet requested by BackMenoyActivity, hides its loading view and stores
 * the parsed balance on the activity.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caipiaodata.AccountInfo;
import com.sylevo.cp365.api.SocketPacket;

import rx.functions.Action1;

final class BackMenoyAccountCallback implements Action1 {
    final BackMenoyActivity activity;

    BackMenoyAccountCallback(BackMenoyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        SocketPacket packet = (SocketPacket) o;
        activity.hideLoadingView();
        // Parsing needs both the packet stream and its code; only accountBalance is kept.
        AccountInfo info = AccountInfo.parse(packet.stream, packet.code);
        activity.balance = info.accountBalance;
    }
}
