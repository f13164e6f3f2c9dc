/*
 * Scroll listener for the freeze list that asks the activity for the next page whenever the last
 * row is on screen.
 */
package com.sylevo.cp365.ui.activity;

import android.widget.AbsListView;

final class FreezeListScrollListener implements AbsListView.OnScrollListener {
    final CashInfoActivity activity;

    FreezeListScrollListener(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first visible 5 plus 5 visible reaches a total of 10 and triggers loading;
        // a total of 0 is excluded so an empty list fires nothing.
        if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0) {
            this.activity.loadMoreCurrentTab();
        }
    }
}
