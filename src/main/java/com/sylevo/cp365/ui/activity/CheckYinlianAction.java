/*
 * Handles the check response for InternetBankDrawActivity. A parsed code of 0 starts the
 * bound-card query, whose result goes to BankCardQueryAction and whose errors go to
 * InternetBankDrawBindSubscriber. Any other code calls handleYinlianFailed.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.CheckYinlian;
import com.sylevo.o2o.master.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

final class CheckYinlianAction implements Action1 {
    final InternetBankDrawActivity activity;

    CheckYinlianAction(InternetBankDrawActivity activity) {
        this.activity = activity;
    }

    public void call(Object result) {
        SocketPacket packet = (SocketPacket) result;
        this.activity.dismissLoading();
        CheckYinlian data = CheckYinlian.parse(packet.stream, packet.code);
        if(data.code == 0) {
            this.activity.showLoading("正在联网，请稍后...");
            // The query runs on the io scheduler and is observed on the Android main thread, so
            // BankCardQueryAction can update views. Both handlers dismiss the loading indicator
            // shown just above.
            this.activity.dataManager.queryTixianBangDing().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe
                    (new BankCardQueryAction
                    (this.activity), new InternetBankDrawBindSubscriber(this.activity, this
                    .activity));
            // The add-card button is hidden while the bound card is shown.
            this.activity.maddbankcard.setVisibility(View.GONE);
            this.activity.maddcardnumalert.setText(R.string.addcard_yinlianalertinfo);
        } else {
            this.activity.handleYinlianFailed();
        }
    }
}
