/*
 * Handles the bank-card list reply on the withdraw screen. It closes the loading indicator, parses
 * the SocketPacket into a BankCardList and fills in the two balance fields. The reward row appears
 * only when jianglimoney holds text other than a listed zero. The size of banklist then decides
 * the rest of the layout: the withdraw form is hidden when the list is empty, shown for one to
 * five cards, and at exactly five the add-card entry is hidden as well.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.BankCardList;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

final class InternetBankDrawCardListHandler implements Action1 {
    final InternetBankDrawActivity activity;

    InternetBankDrawCardListHandler(InternetBankDrawActivity internetBankDrawActivity) {
        this.activity = internetBankDrawActivity;
    }

    @Override
    public final void call(Object paramObject) {
        // Only a SocketPacket may be delivered; anything else throws ClassCastException.
        SocketPacket socketPacket = (SocketPacket) paramObject;
        this.activity.dismissLoading();
        BankCardList bankCardList = BankCardList.parse(socketPacket.stream, socketPacket.code);
        this.activity.muserbalance.setText(bankCardList.balance);
        this.activity.mcanbalance.setText(bankCardList.cantixianmoney);
        // Zero is matched only as the trimmed text "0.0" or "0.00". Example: " 0.00 " hides the
        // row, "5.00" shows it, and "0" would still show it.
        if (!StringUtils.isEmpty(bankCardList.jianglimoney) && !bankCardList.jianglimoney.trim().equals("0.0")
                && !bankCardList.jianglimoney.trim().equals("0.00")) {
            this.activity.mfreemoney_ll.setVisibility(View.VISIBLE);
            this.activity.mgetfreemoney.setText(bankCardList.jianglimoney);
        } else {
            // GONE, so the hidden reward row takes no space.
            this.activity.mfreemoney_ll.setVisibility(View.GONE);
        }
        // With no cards, the amount area, card list and commit button are hidden and only the
        // add-card prompt is set.
        if (bankCardList.banklist.size() == 0) {
            this.activity.mdisplaycandrawmoney.setVisibility(View.GONE);
            this.activity.mdisplaycardlist.setVisibility(View.GONE);
            this.activity.mtixian_commit.setVisibility(View.GONE);
            this.activity.maddcardnumalert.setText(R.string.addcardnuminfo);
        } else if ((bankCardList.banklist.size() > 0) && (bankCardList.banklist.size() < 5)) {
            this.activity.mdisplaycandrawmoney.setVisibility(View.VISIBLE);
            this.activity.minputdrawmoney.setEnabled(true);
            this.activity.mdisplaycardlist.setVisibility(View.VISIBLE);
            this.activity.mtixian_commit.setVisibility(View.VISIBLE);
            this.activity.maddcardnumalert.setText(R.string.addcardhavemaxnuminfo);
            this.activity.showBankCards(bankCardList.banklist);
        } else if (bankCardList.banklist.size() == 5) {
            this.activity.mdisplaycandrawmoney.setVisibility(View.VISIBLE);
            this.activity.minputdrawmoney.setEnabled(true);
            this.activity.mdisplaycardlist.setVisibility(View.VISIBLE);
            this.activity.mtixian_commit.setVisibility(View.VISIBLE);
            this.activity.maddcardnumalert.setText(R.string.addcardhavemaxnuminfo);
            this.activity.maddbankcard.setVisibility(View.GONE);
            this.activity.showBankCards(bankCardList.banklist);
        }
    }
}
