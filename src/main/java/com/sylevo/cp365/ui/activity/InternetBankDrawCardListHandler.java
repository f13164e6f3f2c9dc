package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.BankCardList;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

/**
 * Fills the draw screen from the card list reply: balances, the reward row, and the card section
 * chosen by card count.
 */
final class InternetBankDrawCardListHandler implements Action1 {
    final InternetBankDrawActivity activity;

    InternetBankDrawCardListHandler(InternetBankDrawActivity paramInternetBankDrawActivity) {
        this.activity = paramInternetBankDrawActivity;
    }

    @Override
    public final void call(Object paramObject) {
        SocketPacket localSocketPacket = (SocketPacket) paramObject;
        this.activity.dismissLoading();
        BankCardList localBankCardList = BankCardList.parse(localSocketPacket.stream, localSocketPacket.code);
        this.activity.muserbalance.setText(localBankCardList.balance);
        this.activity.mcanbalance.setText(localBankCardList.cantixianmoney);
        // The reward row appears when jianglimoney is non-empty and, after trimming, is neither
        // "0.0" nor "0.00"; for example "5.00" shows it with that amount.
        if (!StringUtils.isEmpty(localBankCardList.jianglimoney) && !localBankCardList.jianglimoney.trim().equals("0.0")
                && !localBankCardList.jianglimoney.trim().equals("0.00")) {
            this.activity.mfreemoney_ll.setVisibility(View.VISIBLE);
            this.activity.mgetfreemoney.setText(localBankCardList.jianglimoney);
        } else {
            // GONE, so the hidden reward row takes no space.
            this.activity.mfreemoney_ll.setVisibility(View.GONE);
        }
        // No cards: hide amount entry, card list and submit, and prompt the user to add a card.
        if (localBankCardList.banklist.size() == 0) {
            this.activity.mdisplaycandrawmoney.setVisibility(View.GONE);
            this.activity.mdisplaycardlist.setVisibility(View.GONE);
            this.activity.mtixian_commit.setVisibility(View.GONE);
            this.activity.maddcardnumalert.setText(R.string.addcardnuminfo);
        } else if ((localBankCardList.banklist.size() > 0) && (localBankCardList.banklist.size() < 5)) {
            this.activity.mdisplaycandrawmoney.setVisibility(View.VISIBLE);
            this.activity.minputdrawmoney.setEnabled(true);
            this.activity.mdisplaycardlist.setVisibility(View.VISIBLE);
            this.activity.mtixian_commit.setVisibility(View.VISIBLE);
            this.activity.maddcardnumalert.setText(R.string.addcardhavemaxnuminfo);
            this.activity.showBankCards(localBankCardList.banklist);
        } else if (localBankCardList.banklist.size() == 5) {
            this.activity.mdisplaycandrawmoney.setVisibility(View.VISIBLE);
            this.activity.minputdrawmoney.setEnabled(true);
            this.activity.mdisplaycardlist.setVisibility(View.VISIBLE);
            this.activity.mtixian_commit.setVisibility(View.VISIBLE);
            this.activity.maddcardnumalert.setText(R.string.addcardhavemaxnuminfo);
            this.activity.maddbankcard.setVisibility(View.GONE);
            this.activity.showBankCards(localBankCardList.banklist);
        }
    }
}
