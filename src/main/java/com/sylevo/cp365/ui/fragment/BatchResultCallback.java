/*
 * Handles the reply to a bonus-check request for one order. It always closes the progress dialog
 * and shows the returned message. Only on status "0000" does it mark the order as checked with the
 * payload's label, clear the modified amount and redraw that one row.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.caibodata.BatchData;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.model.OrderPayload;

import rx.functions.Action1;

final class BatchResultCallback implements Action1 {
  final OrderListFragment fragment;

  final OrderInfo info;

  final OrderPayload bonusInfo;

  BatchResultCallback(OrderListFragment fragment, OrderInfo info, OrderPayload bonusInfo) {
    this.fragment = fragment;
    this.info = info;
    this.bonusInfo = bonusInfo;
  }

  @Override
  public final void call(Object o) {
    BatchData data = (BatchData) o;
    this.fragment.closeProgress();
    if (data.getStatus().equals("0000")) {
      this.info.checkBonusStatus = "1";
      this.info.checkBonus = bonusInfo.label;
      this.info.modifiedMoney = "";
      // The payload's count serves as the adapter position of the row to redraw.
      this.fragment.adapter.notifyItemChanged(bonusInfo.count);
    }
    this.fragment.showToast(data.getMessage());
  }
}
