/*
 * Adds a load-more footer to a RecyclerView and tracks whether a page load is running. The
 * constructor gives the list a vertical LinearLayoutManager, inflates the footer, wires its text
 * to RetryClickListener and attaches LoadMoreScrollListener. That listener reads and writes
 * lastVisiblePosition and loadingMore here directly. The host calls showRetry, finishLoading or
 * showNoMoreData when a load ends. Each of those sets loadingMore, which decides whether the next
 * scroll to the end can start another load.
 */
package com.sylevo.cp365.customview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylevo.cp365.adapter.HeaderFooterAdapter;
import com.sylevo.o2o.master.R;

public final class LoadMoreHelper {

    LoadMoreListener listener;
    RecyclerView recyclerView;
    View footerView;
    TextView footerText;
    ProgressBar progressBar;
    /**
     * Updated by the scroll listener on every scroll. It is -1 (RecyclerView.NO_POSITION) when no
     * item is visible.
     */
    int lastVisiblePosition;
    /**
     * While true, the scroll listener will not call onLoadMore again.
     */
    boolean loadingMore = false;

    public LoadMoreHelper(LoadMoreListener listener, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.listener = listener;
        this.recyclerView = recyclerView;
        // Set here because LoadMoreScrollListener casts the layout manager to LinearLayoutManager
        // on every scroll.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        this.footerView = inflater.inflate(R.layout.progress_loadmore, recyclerView, false);
        this.footerText = (TextView) ButterKnife.findById(footerView, R.id.loadmore_tv_loadmore);
        this.progressBar = (ProgressBar) ButterKnife.findById(footerView, R.id.loadmore_progress);
        // The retry listener only reacts while the footer shows the retry string that showRetry
        // sets.
        footerText.setOnClickListener(new RetryClickListener(this, listener));

        // An adapter that is already wrapped keeps its wrapper; otherwise it gets wrapped. Either
        // way the load-more footer goes after any footers it already has.
        HeaderFooterAdapter headerFooterAdapter;
        if (adapter instanceof HeaderFooterAdapter) {
            headerFooterAdapter = (HeaderFooterAdapter) adapter;
        } else {
            headerFooterAdapter = new HeaderFooterAdapter(adapter);
        }
        headerFooterAdapter.addFooter(footerView);
        recyclerView.setAdapter(headerFooterAdapter);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, listener));
    }

    public final void showRetry() {
        // Clearing the flag lets the next idle stop at the end start a load, as well as a tap on
        // the retry text.
        loadingMore = false;
        progressBar.setVisibility(View.INVISIBLE);
        footerText.setText(footerText.getResources().getString(R.string.loadmore_retry));
        footerText.setVisibility(View.VISIBLE);
    }

    public final void finishLoading(boolean hasLoadMore) {
        this.footerView.setVisibility(View.GONE);
        // Passing true keeps loadingMore set, so reaching the end no longer starts loads. Passing
        // false allows them again.
        loadingMore = hasLoadMore;
    }

    public final void showNoMoreData(boolean hasLoadMore) {
        this.footerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        footerText.setVisibility(View.VISIBLE);
        footerText.setText("仅支持近三个月内数据查询");
        // Same flag rule as finishLoading, but here the footer stays visible with a fixed message
        // and no spinner.
        loadingMore = hasLoadMore;
    }
}
