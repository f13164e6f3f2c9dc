/*
 * Pull-to-refresh on the private-letter list hands each swipe to the activity's
 * loadMoreCallback.onReload, so paging and refresh share one callback.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class PrivateLetterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final PrivateLetterActivity activity;

    PrivateLetterRefreshListener(final PrivateLetterActivity activity) {
        this.activity = activity;
    }

    @Override public void onRefresh() {
        activity.loadMoreCallback.onReload();
    }
}
