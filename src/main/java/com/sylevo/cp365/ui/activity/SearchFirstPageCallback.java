/*
 * Handles the first page of search results. It advances pageNo past the loaded page, replaces the
 * order list, tells the load-more controller whether more pages exist, passes the server time to
 * the adapter, hides loading, and shows a message when nothing was found.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.OrderData;

import rx.functions.Action1;

final class SearchFirstPageCallback implements Action1 {
    final SearchPagingListener parent;

    SearchFirstPageCallback(final SearchPagingListener parent) {
        this.parent = parent;
    }

    @Override
    public final void call(final Object result) {
        final OrderData orderData = (OrderData) result;
        parent.activity.pageNo++;
        parent.activity.orderItems.clear();
        parent.activity.loadMoreController
                .finishLoading((orderData.orderInfolist.size() < 20));
        parent.activity
                .addOrderItems(orderData);
        parent.activity.orderAdapter
                .setSystemTime(orderData.systemtime);
        parent.activity.orderAdapter.notifyDataSetChanged();
        parent.activity.hideLoadingView();
        if (orderData.orderInfolist.size() == 0) {
            parent.activity.showToast("暂无搜索信息");
        }
    }
}
