/*
 * Pull-to-refresh on the orders screen calls refreshOrders(false), and additionally loadOrders(2)
 * only while group 1 of the expandable list is expanded.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final OrderActivity activity;

    OrderRefreshListener(final OrderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override public void onRefresh() {
        activity.refreshOrders(false);
        if (activity.mExpandableListView.isGroupExpanded(1)) {
            activity.loadOrders(2);
        }
    }
}
