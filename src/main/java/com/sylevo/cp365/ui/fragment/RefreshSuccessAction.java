/*
 * Replaces the fragment's order list with the page returned by a reload. It stops the progress and
 * refresh indicators, moves page from 1 to 2, and clears the list, both last dates and the checked
 * ids and moneys before adding, so no earlier selection survives. Afterwards it recomputes the
 * batch money text, redraws with the server time and updates the empty view.
 */
package com.sylevo.cp365.ui.fragment;

import android.text.TextUtils;

import com.sylevo.cp365.caibodata.OrderData;

import rx.functions.Action1;

final class RefreshSuccessAction implements Action1 {
  final OrderListPageLoader loader;

  RefreshSuccessAction(OrderListPageLoader loader) {
    this.loader = loader;
  }

  @Override
  public final void call(Object o) {
    OrderData data = (OrderData) o;
    this.loader.fragment.closeProgress();
    this.loader.fragment.mSwipeRefreshLayout.setRefreshing(false);
    ++(this.loader.fragment).page;
    this.loader.fragment.orderList.clear();
    this.loader.fragment.lastCreateDate = this.loader.fragment.lastUpdateDate = "";
    this.loader.fragment.checkedIds = "";
    this.loader.fragment.checkedMoneys = "";
    // fewer than 30 entries means this was the last page
    if (this.loader.fragment.timeRange == 3) {
      this.loader.fragment.loadMoreHelper.showNoMoreData(data.orderInfolist.size() < 30);
    } else {
      this.loader.fragment.loadMoreHelper.finishLoading(data.orderInfolist.size() < 30);
    }
    if (this.loader.fragment.orderType == 4) {
      this.loader.fragment.addOrdersByUpdateTime(data);
    } else {
      this.loader.fragment.addOrdersByCreateTime(data);
    }
    // Runs after the orders are added, so the text reflects the new list only.
    this.loader.fragment.updateBatchMoneyText();
    this.loader.fragment.adapter.setSystemTime(data.systemtime);
    this.loader.fragment.adapter.notifyDataSetChanged();
    // Enabled only if the newly added orders already include a checked one, judged by a non-empty
    // joinCheckedIds result.
    this.loader.fragment.btn_applyall.setEnabled(!TextUtils.isEmpty(OrderListFragment.joinCheckedIds(0, this.loader.fragment.orderList)));
    this.loader.fragment.refreshEmptyView();
  }
}
