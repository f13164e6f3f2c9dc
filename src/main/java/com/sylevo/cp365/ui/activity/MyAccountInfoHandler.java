/*
 * Fills the account screen from an account-info reply. It stops the swipe-refresh spinner, parses
 * the SocketPacket into AccountInfo and formats three amounts. A missing balance shows "--"; the
 * reward and freeze amounts show "--" both when missing and when they parse to zero. The balance's
 * fractional part gets its own style, the award row is removed when it has nothing to show, and
 * the freeze row is only hidden.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.account.TextStyleUtils;
import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.AccountInfo;

import java.math.BigDecimal;

import rx.functions.Action1;

final class MyAccountInfoHandler implements Action1 {
    final MyAccountActivity activity;

    MyAccountInfoHandler(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void call(Object paramObject) {
        SocketPacket socketPacket = (SocketPacket) paramObject;
        // Stopped before parsing, so the spinner ends even if a step below throws.
        this.activity.mSwipeRefreshLayout.setRefreshing(false);
        AccountInfo accountInfo = AccountInfo.parse(socketPacket.stream, socketPacket.code);
        String balance;
        if (accountInfo.accountBalance == null) {
            balance = "--";
        } else {
            // Read as an exact decimal before formatting, so large amounts keep their cents.
            // Non-numeric text throws NumberFormatException.
            balance = StringUtils.formatMoney(new BigDecimal(accountInfo.accountBalance.trim()).toPlainString());
        }
        TextView tvBalance = this.activity.tv_balance;
        // Example: if the formatted text is "12.50", it splits into "12" and "50", and the "50" is
        // drawn white at size 22.
        String[] balanceParts = balance.split("\\.");
        // Only a value with a decimal part gets the styled fraction; "--" is shown as it is
        if (balanceParts.length > 1) {
            tvBalance.setText(this.activity.helper.fromHtml(balanceParts[0] + "." + TextStyleUtils.styledText("#ffffff", 22, balanceParts[1])));
        } else {
            tvBalance.setText(balance);
        }
        String reward;
        if (accountInfo.reward == null) {
            reward = "--";
        } else {
            // The zero test is on a float, so "0", "0.00" and "-0" all count as zero; text that is
            // not a number throws NumberFormatException.
            float f = Float.parseFloat(accountInfo.reward);
            if (f == 0.0F) {
                reward = "--";
            } else {
                reward = StringUtils.formatMoney(new BigDecimal(accountInfo.reward.trim()).toPlainString());
            }
        }
        // GONE frees the award row's space when there is no reward.
        if (reward.equals("--")) {
            this.activity.ll_award.setVisibility(View.GONE);
        } else {
            this.activity.ll_award.setVisibility(View.VISIBLE);
        }
        this.activity.tv_award.setText(reward);
        String freeze;
        if (accountInfo.freezeCash == null) {
            freeze = "--";
        } else {
            // Same zero rule as the reward above.
            float f = Float.parseFloat(accountInfo.freezeCash);
            if (f == 0.0F) {
                freeze = "--";
            } else {
                freeze = StringUtils.formatMoney(new BigDecimal(accountInfo.freezeCash.trim()).toPlainString());
            }
        }
        if (freeze.equals("--")) {
            // INVISIBLE, so unlike the award row the freeze row keeps its space.
            this.activity.ll_freeze.setVisibility(View.INVISIBLE);
        } else {
            this.activity.ll_freeze.setVisibility(View.VISIBLE);
        }
        this.activity.tv_freezemoney.setText(freeze);
    }
}
