/*
 * Item click handler for the TiKuan list. The tapped position indexes pullList, and that TiKuan
 * entry is passed to the detail screen through CashInfoDetailActivity.createTiKuanIntent.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sylevo.cp365.caipiaodata.TiKuanData;

final class TiKuanItemClickListener implements AdapterView.OnItemClickListener {
    final CashInfoActivity activity;

    TiKuanItemClickListener(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position must lie within pullList, which TiKuanSubscriber fills and binds to this view.
        TiKuanData.TiKuan tiKuan = this.activity.pullList.get(position);
        Intent intent = CashInfoDetailActivity.createTiKuanIntent(this.activity.context, tiKuan);
        this.activity.startActivity(intent);
    }
}
