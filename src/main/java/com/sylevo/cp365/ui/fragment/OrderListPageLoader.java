/*
 * Issues the fragment's paged order-list requests with the current merchant number, order type,
 * page, time range, filter flag and orderFilter. onReload restarts at page 1 and sends the reply
 * to the refresh handlers, which replace the list. onLoadMore requests the current page and sends
 * the reply to the load-more handlers, which append. Both requests run on a new thread and deliver
 * on the main thread.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.customview.LoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class OrderListPageLoader implements LoadMoreListener {
  final OrderListFragment fragment;

  OrderListPageLoader(OrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onReload() {
    // The success handlers increment page, so after a reload succeeds page is 2, and the next
    // onLoadMore fetches page 2, then 3.
    this.fragment.page = 1;
    // The fifth argument is "2" or "1" by isFiltered for orderType 10, and empty for any other
    // type.
    this.fragment.api.getOrderList(CaiboApp.getInstance().getCurrentAccount().merchant_no, String.valueOf(this.fragment.orderType), this.fragment.page, this.fragment.timeRange, this.fragment.orderType == 10 ? this.fragment.isFiltered ? "2" : "1" : "", this.fragment.orderFilter)
      .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new RefreshSuccessAction(this), new RefreshErrorSubscriber(this, this.fragment.getActivity()));
  }

  @Override
  public final void onLoadMore() {
    // page is not reset here; it already points past the last page fetched successfully.
    this.fragment.api.getOrderList(CaiboApp.getInstance().getCurrentAccount().merchant_no, String.valueOf(this.fragment.orderType), this.fragment.page, this.fragment.timeRange, this.fragment.orderType == 10 ? this.fragment.isFiltered ? "2" : "1" : "", this.fragment.orderFilter)
      .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new LoadMoreSuccessAction(this), new LoadMoreErrorSubscriber(this, this.fragment.getActivity()));
  }
}
