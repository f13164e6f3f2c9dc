/*
 * Handles the bound-card query response for InternetBankDrawActivity by parsing the bank id, bank
 * name, province, city, branch name and amounts from the packet. When no card is bound it hides
 * the withdrawal views and shows the add-card alert. Otherwise it sets isBinding and
 * isStandardFlow, shows the available amount and any reward, builds a one-item card list and hands
 * it to showBankCards.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.UserBankCard;
import com.sylevo.cp365.caipiaodata.TixianBangDing;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

import rx.functions.Action1;

final class BankCardQueryAction implements Action1 {
    final InternetBankDrawActivity activity;

    BankCardQueryAction(InternetBankDrawActivity activity) {
        this.activity = activity;
    }

    public void call(Object result) {
        SocketPacket packet = (SocketPacket) result;
        this.activity.dismissLoading();
        TixianBangDing data = TixianBangDing.parse(packet.stream, packet.code);
        // An empty bank id, bank name, province or city, or a bank id of "-", means no card is
        // bound. The amount, list and submit views are hidden.
        if(StringUtils.isEmpty(data.bankid) || StringUtils.isEmpty(data.bankname) || StringUtils
                .isEmpty(data.sheng) || StringUtils.isEmpty(data.shi) || data.bankid.equals("-")) {
            this.activity.mdisplaycandrawmoney.setVisibility(View.GONE);
            this.activity.mdisplaycardlist.setVisibility(View.GONE);
            this.activity.mtixian_commit.setVisibility(View.GONE);
            this.activity.maddcardnumalert.setText(R.string.addcard_yinlianalertinfo);
        } else {
            this.activity.isBinding = true;
            this.activity.mcanbalance.setText(data.keyongjine);
            // A reward that is empty, "0.0" or "0.00" after trimming hides the reward row; any
            // other text, such as "5.00" or "0", is shown as received.
            if(StringUtils.isEmpty(data.jiangli) || data.jiangli.trim().equals("0.0") || data
                    .jiangli.trim().equals("0.00")) {
                this.activity.mfreemoney_ll.setVisibility(View.GONE);
            } else {
                this.activity.mfreemoney_ll.setVisibility(View.VISIBLE);
                this.activity.mgetfreemoney.setText(data.jiangli);
            }
            // The list is replaced on each response, so it holds only the single card from this
            // reply.
            this.activity.mycards = new ArrayList();
            UserBankCard cardItem = new UserBankCard();
            cardItem.bankcardid = data.bankid;
            // The bank name is turned into a bank code through bankNameToCode before being stored
            // in the card's bankid.
            cardItem.bankid = InternetBankDrawActivity.bankNameToCode(data.bankname);
            cardItem.province = data.sheng;
            cardItem.city = data.shi;
            // An empty or "-" branch name switches the activity to the non-standard flow and shows
            // the branch-name input. The card then takes whatever text that input holds at this
            // moment, which is empty if nothing was typed yet.
            if(StringUtils.isEmpty(data.kaihuhang) || data.kaihuhang.trim().equals("-")) {
                this.activity.isStandardFlow = false;
                this.activity.mdisplaycandrawmoney_bankfullname.setVisibility(View.VISIBLE);
                data.kaihuhang = this.activity.minputdrawmoney_bankfullname.getText().toString();
                cardItem.bankfullname = data.kaihuhang;
            } else {
                this.activity.isStandardFlow = true;
                this.activity.mdisplaycandrawmoney_bankfullname.setVisibility(View.GONE);
                cardItem.bankfullname = data.kaihuhang;
            }
            this.activity.mycards.add(cardItem);
            this.activity.mdisplaycardlist.setVisibility(View.VISIBLE);
            this.activity.showBankCards(this.activity.mycards);
        }
        this.activity.dismissLoading();
    }
}
