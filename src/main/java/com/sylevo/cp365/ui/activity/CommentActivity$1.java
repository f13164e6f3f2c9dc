package com.sylevo.cp365.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class CommentActivity$1 implements SwipeRefreshLayout.OnRefreshListener {
    final CommentActivity activity;

    CommentActivity$1(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadComments();
    }
}
