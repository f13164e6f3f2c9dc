/*
 * Click listener that calls the static Recharge_UnionPay_NewActivity.showServicePhoneDialog with
 * its activity and ignores the clicked view.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

final class ReloadBalanceListener implements View.OnClickListener {

    final Recharge_UnionPay_NewActivity activity;

    ReloadBalanceListener(Recharge_UnionPay_NewActivity recharge_UnionPay_NewActivity) {
        this.activity = recharge_UnionPay_NewActivity;
    }

    @Override
    public final void onClick(View view) {
        Recharge_UnionPay_NewActivity.showServicePhoneDialog(this.activity);
    }
}
