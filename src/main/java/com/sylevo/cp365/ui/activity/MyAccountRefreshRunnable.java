/*
 * Shows the swipe-refresh spinner, then calls requestAccountInfo; MyAccountInfoHandler turns the
 * spinner off when it handles a reply.
 */
package com.sylevo.cp365.ui.activity;

final class MyAccountRefreshRunnable
        implements Runnable {
    final MyAccountActivity activity;

    MyAccountRefreshRunnable(MyAccountActivity myaccountactivity) {
        activity = myaccountactivity;
    }

    @Override
    public final void run() {
        activity.mSwipeRefreshLayout.setRefreshing(true);
        activity.requestAccountInfo();
    }
}
