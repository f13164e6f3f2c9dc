/*
 * Starts a private-letter reload: it turns the swipe-refresh spinner on first, then calls onReload
 * on the activity's loadMoreCallback.
 */
package com.sylevo.cp365.ui.activity;

final class RefreshRunnable implements Runnable {

    final PrivateLetterActivity activity;

    RefreshRunnable(PrivateLetterActivity privateLetterActivity) {
        this.activity = privateLetterActivity;
    }

    @Override
    public final void run() {
        activity.mSwipeRefreshLayout.setRefreshing(true);
        activity.loadMoreCallback.onReload();
    }
}
