/*
 * Handles the set-default-card response for InternetBankDrawActivity. After dismissing loading and
 * parsing, a type of 0 submits the withdrawal with the activity's stored card, bank, province,
 * city, bank name and branch name plus the amount typed now; other types stop there.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.SetDefaultBankCard;

import rx.functions.Action1;

final class SetDefaultBankCardAction implements Action1 {
    final InternetBankDrawActivity activity;

    SetDefaultBankCardAction(InternetBankDrawActivity activity) {
        this.activity = activity;
    }

    public void call(Object result) {
        SocketPacket packet = (SocketPacket) result;
        this.activity.dismissLoading();
        SetDefaultBankCard data = SetDefaultBankCard.parse(packet.stream, packet.code);
        if(data.type == 0) {
            this.activity.submitWithdraw(this.activity.cardId, this.activity.bankId, this
                    .activity.province, this.activity.city, this.activity.bankName, this.activity
                    .bankFullName, this.activity.minputdrawmoney.getText().toString());
        }
    }
}
