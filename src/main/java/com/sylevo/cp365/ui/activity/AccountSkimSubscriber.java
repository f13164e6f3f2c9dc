/*
 * Success callback for the account-summary request: it decodes the SocketPacket into
 * NewAccountSkimInfo, stores the server time on RechargeActivity, and shows the balance and the
 * current nickname.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caipiaodata.NewAccountSkimInfo;
import com.sylevo.cp365.api.SocketPacket;

final class AccountSkimSubscriber implements rx.functions.Action1 {

    final RechargeActivity activity;

    AccountSkimSubscriber(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public final void call(Object obj) {
        SocketPacket socketPacket = (SocketPacket) obj;
        NewAccountSkimInfo parse = NewAccountSkimInfo.parse(socketPacket.stream, socketPacket.code);
        String str = parse.accountBalance;
        this.activity.systemTime = parse.mSystemTime;
        // The balance goes through Double.parseDouble, so "12.50" is shown as "12.5"; a
        // non-numeric balance throws NumberFormatException.
        this.activity.musermoney.setText(Double.parseDouble(str) + "");
        this.activity.musername.setText(CaiboApp.getInstance().getCurrentAccount().nickName);
    }
}
