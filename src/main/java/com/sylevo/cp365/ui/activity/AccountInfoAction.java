/*
 * Handles an account info response for InternetBankDrawActivity by dismissing the loading
 * indicator, parsing the packet, and putting the parsed balance text into muserbalance.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.AccountInfo;

import rx.functions.Action1;

final class AccountInfoAction implements Action1 {
    final InternetBankDrawActivity activity;

    AccountInfoAction(InternetBankDrawActivity activity) {
        this.activity = activity;
    }

    public void call(Object result) {
        SocketPacket packet = (SocketPacket) result;
        this.activity.dismissLoading();
        AccountInfo data = AccountInfo.parse(packet.stream, packet.code);
        this.activity.muserbalance.setText(data.accountBalance);
    }
}
