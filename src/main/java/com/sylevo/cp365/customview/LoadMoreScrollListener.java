/*
 * Starts a page load for LoadMoreHelper. onScrolled stores the last visible position in the
 * helper, and onScrollStateChanged checks it when scrolling goes idle.
 */
package com.sylevo.cp365.customview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final LoadMoreHelper helper;
    final LoadMoreListener listener;

    LoadMoreScrollListener(LoadMoreHelper helper, LoadMoreListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        // Example: with 20 items, lastItemPosition is 19, so a load starts once
        // lastVisiblePosition is 19 or more.
        int lastItemPosition = layoutManager.getItemCount() - 1;
        // Start loading once scrolling stops with the last item visible.
        if (visibleItemCount > 0
                && state == RecyclerView.SCROLL_STATE_IDLE
                && helper.lastVisiblePosition >= lastItemPosition && !helper.loadingMore) {
            // Set before the callback so a later idle event cannot start a second load while this
            // one runs.
            helper.loadingMore = true;
            helper.footerText.setVisibility(View.INVISIBLE);
            helper.footerView.setVisibility(View.VISIBLE);
            helper.progressBar.setVisibility(View.VISIBLE);
            listener.onLoadMore();
        }

    }

    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // This cast needs the LinearLayoutManager that LoadMoreHelper installs. Any other manager
        // type throws ClassCastException here.
        helper.lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }
}
