/*
 * Parses a socket reply into account info, stores the parsed balance on the fragment, and writes
 * the formatted amount into its balance label.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.AccountInfo;
import com.sylevo.cp365.account.StringUtils;

import rx.functions.Action1;

final class AccountBalanceSubscriber implements Action1<SocketPacket> {
    final OrderListFragment fragment;

    AccountBalanceSubscriber(final OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(SocketPacket socketPacket) {
        AccountInfo info = AccountInfo.parse(socketPacket.stream, socketPacket.code);
        // Shown when the reply has no balance; the fragment's stored balance then keeps its
        // previous value.
        String balance = "--";
        if (info.accountBalance != null) {
            // Double.parseDouble throws NumberFormatException if the string is not numeric.
            fragment.balance = Double.parseDouble(info.accountBalance);
            balance = StringUtils.formatMoney(fragment.balance + "");
        }
        fragment.tv_balance.setText("余额：￥" + balance);
    }
}
