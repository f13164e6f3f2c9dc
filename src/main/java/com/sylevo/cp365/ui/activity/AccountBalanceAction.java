/*
 * Handles a balance response for GouCaiChongZhi by parsing the packet's stream and code, storing
 * the balance on the activity as a double, showing it in yue, and showing the current account's
 * nickname in musername.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.NewAccountSkimInfo;

import rx.functions.Action1;

final class AccountBalanceAction implements Action1 {
    final GouCaiChongZhi activity;

    AccountBalanceAction(GouCaiChongZhi activity) {
        this.activity = activity;
    }

    public void call(Object result) {
        SocketPacket packet = (SocketPacket) result;
        String balance = NewAccountSkimInfo.parse(packet.stream, packet.code).accountBalance;
        // Double.parseDouble throws if the parsed balance text is not a number or is null, and the
        // views are then left unchanged.
        this.activity.balance = Double.parseDouble(balance);
        this.activity.yue.setText(this.activity.balance + "");
        this.activity.musername.setText(CaiboApp.getInstance().getCurrentAccount().nickName);
    }
}
