/*
 * Applies an order-type pick from the popup: the label shows the chosen entry, and the derived
 * orderFilter is set on filter and, when present, on subFilter; each is then reloaded and
 * refreshed.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.PopupItemCallback;

final class OrderTypeSelectListener implements PopupItemCallback {
  final NewOrderListFragment fragment;

  OrderTypeSelectListener(NewOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(int position) {
    this.fragment.orderlist_tv_type.setText(this.fragment.orderTypeItems.get(position));
    // the first menu entry means "all", stored as -1
    this.fragment.filter.orderFilter = position - 1;
    // Example: picking the third entry, index 2, sets orderFilter to 1.
    this.fragment.filter.reload();
    this.fragment.filter.refresh();
    // subFilter may be absent, so it is updated only when not null.
    if (this.fragment.subFilter != null) {
      this.fragment.subFilter.orderFilter = position - 1;
      this.fragment.subFilter.reload();
      this.fragment.subFilter.refresh();
    }
  }
}
