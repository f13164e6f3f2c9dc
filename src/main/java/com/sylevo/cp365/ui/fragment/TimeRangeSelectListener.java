/*
 * Applies a time-range pick: the label shows the chosen text, and the index itself becomes
 * timeRange on filter and, when present, on subFilter; each is then reloaded and refreshed.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.PopupItemCallback;

final class TimeRangeSelectListener implements PopupItemCallback {
  final NewOrderListFragment fragment;

  TimeRangeSelectListener(NewOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(int position) {
    this.fragment.orderlist_tv_timerange.setText(this.fragment.timeRangeItems.get(position));
    // No offset is applied here, so the fourth entry gives timeRange 3.
    this.fragment.filter.timeRange = position;
    this.fragment.filter.reload();
    this.fragment.filter.refresh();
    // subFilter may be null and is updated only when it exists.
    if (this.fragment.subFilter != null) {
      this.fragment.subFilter.timeRange = position;
      this.fragment.subFilter.reload();
      this.fragment.subFilter.refresh();
    }
  }
}
