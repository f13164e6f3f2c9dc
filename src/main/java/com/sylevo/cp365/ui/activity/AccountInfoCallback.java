/*
 * Handles a successful account-summary reply on the recharge screen: it hides the loading
 * indicator, parses the packet's stream and code into an account summary, stores the available and
 * frozen amounts on the activity, and shows the balance and the current account's nickname.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caipiaodata.NewAccountSkimInfo;
import com.sylevo.cp365.api.SocketPacket;

import rx.functions.Action1;

final class AccountInfoCallback implements Action1 {
    final Recharge_UnionPay_NewActivity activity;

    AccountInfoCallback(final Recharge_UnionPay_NewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(final Object resultPacket) {
        final SocketPacket res = (SocketPacket) resultPacket;
        activity.dismissLoading();
        final NewAccountSkimInfo data = NewAccountSkimInfo.parse(
                res.stream, res.code);
        final String kyfBalance = data.accountBalance;
        final String amountFreezed = data.freezeCash;
        // Double.parseDouble throws NumberFormatException on text that is not a number and
        // NullPointerException on null, so both fields must hold numeric strings.
        activity.accountBalance = Double.parseDouble(kyfBalance);
        activity.cashBalance = Double.parseDouble(amountFreezed);
        // 账户可用余额
        activity.userMoneyView.setText("" + activity.accountBalance);
        // 账户昵称
        activity.userNameView.setText(CaiboApp
                .getInstance().getCurrentAccount().nickName);
    }
}
