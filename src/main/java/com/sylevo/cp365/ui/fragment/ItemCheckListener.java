/*
 * Enforces selection limits when an order row's check state changes, depending on the fragment's
 * orderType. Type 3 allows at most 20 checked orders and then updates the select-all state. Types
 * 9 and 10 allow at most 10 and update the batch money text. Any other type is ignored. In the
 * handled cases, apply-all is enabled only when joinCheckedIds returns a non-empty string.
 */
package com.sylevo.cp365.ui.fragment;

import android.text.TextUtils;

import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.callback.OrderPositionListener;

final class ItemCheckListener implements OrderPositionListener {
  final OrderListFragment fragment;

  ItemCheckListener(OrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onOrderPosition(OrderInfo info, int position) {
    switch (this.fragment.orderType) {
      case 3:
        // Over the limit, for example with 21 reported checked, the order passed in is unchecked
        // again and its row redrawn.
        if (this.fragment.getCheckedOrders().size() > 20) {
          info.isChecked = false;
          this.fragment.adapter.notifyItemChanged(position);
          this.fragment.showToast("\u6700\u591a\u652f\u630120\u8ba2\u5355\u4e2a\u6279\u91cf\u9001\u7968");
        }
        this.fragment.updateSelectAllState();
        this.fragment.btn_applyall.setEnabled(!TextUtils.isEmpty(OrderListFragment.joinCheckedIds(0, this.fragment.orderList)));
        break;
      case 9:
      case 10:
        if (this.fragment.getCheckedOrders().size() > 10) {
          info.isChecked = false;
          this.fragment.adapter.notifyItemChanged(position);
          this.fragment.showToast("\u6700\u591a\u652f\u630110\u4e2a\u8ba2\u5355\u6279\u91cf\u6d3e\u5956");
        }
        this.fragment.updateBatchMoneyText();
        // A checked bonus sum above 2000.0 disables the button even with orders selected, for
        // example a sum of 2500.0 yields false.
        this.fragment.btn_applyall.setEnabled(this.fragment.getCheckedBonusSum() > 2000.0 ? false : !TextUtils.isEmpty(OrderListFragment.joinCheckedIds(0, this.fragment.orderList)));
        break;
      default:
        break;
    }
  }
}
