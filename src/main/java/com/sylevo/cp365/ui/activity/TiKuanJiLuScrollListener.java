/*
 * Calls loadNextPage whenever the last visible row reaches the end of the list.
 */
package com.sylevo.cp365.ui.activity;

import android.widget.AbsListView;

final class TiKuanJiLuScrollListener implements AbsListView.OnScrollListener {
    final TiKuanJiLuActivity activity;

    TiKuanJiLuScrollListener(TiKuanJiLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // onScroll fires often, so loadNextPage can be called many times while the end is in view.
        // An empty list gives 0 + 0 >= 0, so it fires as well.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            TiKuanJiLuActivity.loadNextPage(this.activity);
        }
    }
}
