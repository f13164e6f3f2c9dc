/*
 * Item click handler for the recharge list. The tapped position indexes rechargeList, and that
 * RechargeRecord is passed to the detail screen through the intent built by
 * CashInfoDetailActivity.createRechargeRecordIntent.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sylevo.cp365.caipiaodata.RechargeRecordData;

final class RechargeItemClickListener implements AdapterView.OnItemClickListener {
    final CashInfoActivity activity;

    RechargeItemClickListener(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position must lie within rechargeList, the list RechargeRecordSubscriber fills and binds
        // to this view.
        RechargeRecordData.RechargeRecord rechargeRecord = this.activity.rechargeList.get
                (position);
        Intent intent = CashInfoDetailActivity.createRechargeRecordIntent(this.activity.context,
                rechargeRecord);
        this.activity.startActivity(intent);
    }
}
