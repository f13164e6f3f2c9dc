/*
 * Opens the detail screen for a tapped row by passing the tiKuanList entry at that position to
 * TiKuanXiangQingActivity.newIntent. The position is used directly as the list index.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.AdapterView;

final class TiKuanJiLuItemClickListener implements AdapterView.OnItemClickListener {
    final TiKuanJiLuActivity activity;

    TiKuanJiLuItemClickListener(TiKuanJiLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.startActivity(TiKuanXiangQingActivity.newIntent(this.activity, this.activity.tiKuanList.get(position)));
    }
}
