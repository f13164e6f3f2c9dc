package com.sylevo.cp365.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class PrivateLetterActivity$2 implements SwipeRefreshLayout.OnRefreshListener {

    final PrivateLetterActivity activity;

    PrivateLetterActivity$2(final PrivateLetterActivity activity) {
        this.activity = activity;
    }

    @Override public void onRefresh() {
        activity.loadMoreCallback.onReload();
    }
}
