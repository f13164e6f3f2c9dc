/*
 * Item click handler for the freeze list. The tapped position indexes freezeList, and the matching
 * FreezeDetail is passed to the detail screen through the intent built by
 * CashInfoDetailActivity.createFreezeDetailIntent.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sylevo.cp365.caipiaodata.FreezeDetailData;

final class FreezeDetailItemClickListener implements AdapterView.OnItemClickListener {
    final CashInfoActivity activity;

    FreezeDetailItemClickListener(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position must lie within freezeList, the list FreezeDetailSubscriber fills and binds to
        // this view.
        FreezeDetailData.FreezeDetail freezeDetail = this.activity.freezeList.get(position);
        Intent intent = CashInfoDetailActivity.createFreezeDetailIntent(this.activity.context, freezeDetail);
        this.activity.startActivity(intent);
    }
}
