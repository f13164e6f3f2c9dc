/*
 * Appends a fetched page to the fragment's list. It advances page so the next load-more asks for
 * the following one, and it tells the helper whether the end was reached. Orders are added by
 * update time for orderType 4 and by create time otherwise. Unlike a refresh, nothing is cleared
 * first.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.caibodata.OrderData;

import rx.functions.Action1;

final class LoadMoreSuccessAction implements Action1 {
  final OrderListPageLoader loader;

  LoadMoreSuccessAction(OrderListPageLoader loader) {
    this.loader = loader;
  }

  @Override
  public final void call(Object o) {
    OrderData data = (OrderData) o;
    ++(this.loader.fragment).page;
    if (this.loader.fragment.timeRange == 3) {
      // A page with fewer than 30 entries is treated as the last; timeRange 3 reports this through
      // showNoMoreData instead of finishLoading.
      this.loader.fragment.loadMoreHelper.showNoMoreData(data.orderInfolist.size() < 30);
    } else {
      this.loader.fragment.loadMoreHelper.finishLoading(data.orderInfolist.size() < 30);
    }
    if (this.loader.fragment.orderType == 4) {
      this.loader.fragment.addOrdersByUpdateTime(data);
    } else {
      this.loader.fragment.addOrdersByCreateTime(data);
    }
    this.loader.fragment.adapter.setSystemTime(data.systemtime);
    this.loader.fragment.adapter.notifyDataSetChanged();
  }
}
