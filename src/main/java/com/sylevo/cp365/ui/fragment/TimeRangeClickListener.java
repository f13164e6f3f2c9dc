/*
 * Toggles the time-range popup when the fragment's time-range label is clicked. The four entries
 * and the menu are built on the first click and stored on the fragment for reuse. Each click then
 * shows or dismisses the menu depending on whether it is showing. TimeRangeSelectListener handles
 * the picks.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import com.sylevo.cp365.customview.CustomPopupMenu;

import java.util.ArrayList;

final class TimeRangeClickListener implements View.OnClickListener {
  final NewOrderListFragment fragment;

  TimeRangeClickListener(NewOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    if (this.fragment.timeRangeItems == null) {
      this.fragment.timeRangeItems = new ArrayList<String>();
      // The picked index is used directly as timeRange, so these four entries map to 0 through 3
      // in this order.
      this.fragment.timeRangeItems.add("\u8fd1\u4e00\u5468");
      this.fragment.timeRangeItems.add("\u8fd1\u4e00\u4e2a\u6708");
      this.fragment.timeRangeItems.add("\u8fd1\u4e24\u4e2a\u6708");
      this.fragment.timeRangeItems.add("\u8fd1\u4e09\u4e2a\u6708");
    }
    if (this.fragment.timeRangeMenu == null) {
      this.fragment.timeRangeMenu = new CustomPopupMenu(this.fragment.getActivity(), this.fragment.orderlist_tv_timerange, this.fragment.timeRangeItems, new TimeRangeSelectListener(this.fragment));
    }
    if (this.fragment.timeRangeMenu.isShowing()) {
      this.fragment.timeRangeMenu.dismiss();
    } else {
      this.fragment.timeRangeMenu.show();
    }
  }
}
