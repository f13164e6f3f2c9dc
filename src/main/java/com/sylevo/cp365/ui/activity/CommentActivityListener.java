/*
 * Connects the list's reload and load-more events to the comment activity, so it either reloads
 * the first page or fetches the next one.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.LoadMoreListener;

final class CommentActivityListener implements LoadMoreListener {
    final CommentActivity activity;


    CommentActivityListener(CommentActivity instance) {
        activity = instance;
    }

    @Override
    public final void onReload() {
        activity.loadComments();
    }

    @Override
    public final void onLoadMore() {
        CommentActivity.loadMoreComments(activity);
    }
}
