/*
 * Item-click handler for the discount-code list in Recharge_UnionPay_NewActivity; it marks that a
 * choice was made and stores the tapped row's info text as the label that
 * BankSelectConfirmListener later renders.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.AdapterView;

final class BankItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final Recharge_UnionPay_NewActivity activity;

    BankItemClickListener(Recharge_UnionPay_NewActivity recharge_UnionPay_NewActivity) {
        this.activity = recharge_UnionPay_NewActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.yhmApplied = true;
        this.activity.yhmLabel = this.activity.yhmDisplayList.get(i).getInfo();
    }
}
