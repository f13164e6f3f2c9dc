/*
 * Shows the back-out note for the order when a GetBackAboutOrderData reply has status "0",
 * revealing ll_backoutorderinfo and filling tv_backorderreason with its note; a null reply or any
 * other status leaves both views as they were.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.sylevo.cp365.caibodata.GetBackAboutOrderData;

import rx.functions.Action1;

final class BackOrderInfoCallback implements Action1 {
    final BetRecordInfoActivity activity;

    BackOrderInfoCallback(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object resultData) {
        GetBackAboutOrderData backAboutOrderData = (GetBackAboutOrderData) resultData;
        // The null and empty checks run first, so a missing reply or status is skipped instead of
        // reaching equals.
        if (backAboutOrderData != null && !TextUtils.isEmpty(backAboutOrderData.getStatus()) && backAboutOrderData.getStatus().equals("0")) {
            this.activity.ll_backoutorderinfo.setVisibility(View.VISIBLE);
            this.activity.tv_backorderreason.setText(backAboutOrderData.getNote());
        }
    }
}
