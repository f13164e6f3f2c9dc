package com.sylevo.cp365.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class OrderActivity$6 implements SwipeRefreshLayout.OnRefreshListener {

    final OrderActivity OrderActivity$$this;

    OrderActivity$6(final OrderActivity orderActivity) {
        this.OrderActivity$$this = orderActivity;
    }

    @Override public void onRefresh() {
        OrderActivity$$this.refreshOrders(false);
        if (OrderActivity$$this.mExpandableListView.isGroupExpanded(1)) {
            OrderActivity$$this.loadOrders(2);
        }
    }
}
