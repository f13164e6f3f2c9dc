/*
 * Toggles the order-type popup when the fragment's type label is clicked. The four entries and the
 * menu are created on the first click and stored on the fragment, so later clicks reuse them. Each
 * click shows the menu if it is hidden or dismisses it if it is showing. OrderTypeSelectListener
 * handles the picks.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import com.sylevo.cp365.customview.CustomPopupMenu;

import java.util.ArrayList;

final class OrderTypeClickListener implements View.OnClickListener {
  final NewOrderListFragment fragment;

  OrderTypeClickListener(NewOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    if (this.fragment.orderTypeItems == null) {
      this.fragment.orderTypeItems = new ArrayList<String>();
      // Entry order matters, because the select listener turns the picked index into orderFilter
      // by subtracting one.
      this.fragment.orderTypeItems.add("\u5168    \u90e8");
      this.fragment.orderTypeItems.add("\u51fa\u7968\u6b63\u786e");
      this.fragment.orderTypeItems.add("\u51fa\u7968\u5f02\u5e38");
      this.fragment.orderTypeItems.add("\u4e2d    \u5956");
    }
    if (this.fragment.orderTypeMenu == null) {
      this.fragment.orderTypeMenu = new CustomPopupMenu(this.fragment.getActivity(), this.fragment.orderlist_tv_type, this.fragment.orderTypeItems, new OrderTypeSelectListener(this.fragment));
    }
    if (this.fragment.orderTypeMenu.isShowing()) {
      this.fragment.orderTypeMenu.dismiss();
    } else {
      this.fragment.orderTypeMenu.show();
    }
  }
}
