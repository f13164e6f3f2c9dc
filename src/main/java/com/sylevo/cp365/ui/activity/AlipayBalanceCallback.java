/*
 * Success handler for the balance request: it hides the loading indicator, parses the socket
 * reply, and shows the balance and the current account's nickname on the activity.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.NewAccountSkimInfo;

import rx.functions.Action1;

final class AlipayBalanceCallback implements Action1 {
    final AlipayActivity activity;

    AlipayBalanceCallback(AlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        SocketPacket response = (SocketPacket) obj;
        this.activity.dismissLoading();
        NewAccountSkimInfo data = NewAccountSkimInfo.parse(response.stream, response.code);
        // Parsing to double and appending "" normalises the text, so "12.50" shows as 12.5; a
        // non-numeric balance throws NumberFormatException.
        this.activity.balanceView.setText(Double.parseDouble(data.accountBalance) + "");
        this.activity.usernameView.setText(CaiboApp.getInstance().getCurrentAccount().nickName);
    }
}
