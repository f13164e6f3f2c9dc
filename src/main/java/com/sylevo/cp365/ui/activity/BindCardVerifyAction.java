/*
 * Handles the bind-card verification response for AddDrawmoneyCardActivity by dismissing loading,
 * parsing the packet, and filling the card owner and identity number fields from the parsed real
 * name and ID number.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.BangDing_YanZhengList;

import rx.functions.Action1;

final class BindCardVerifyAction implements Action1 {
    final AddDrawmoneyCardActivity activity;

    BindCardVerifyAction(AddDrawmoneyCardActivity activity) {
        this.activity = activity;
    }

    public void call(Object result) {
        SocketPacket packet = (SocketPacket) result;
        this.activity.dismissLoading();
        BangDing_YanZhengList data = BangDing_YanZhengList.parse(packet.stream, packet.code);
        this.activity.cardowner.setText(data.realName);
        this.activity.identity_card_number.setText(data.idNumber);
        // The same values are also kept on the activity: realName goes into userId and idNumber
        // into token.
        this.activity.userId = data.realName;
        this.activity.token = data.idNumber;
    }
}
