/*
 * Success handler for the request started by BonusAwardListener. It closes the progress dialog and
 * shows the returned message. Only when the status equals "0000" does it update the order in
 * place.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.caibodata.BatchData;
import com.sylevo.cp365.caibodata.OrderInfo;

import rx.functions.Action1;

final class BonusSuccessAction implements Action1 {
  final BonusAwardListener callback;

  final OrderInfo info;

  final String bonus;

  final int position;

  BonusSuccessAction(BonusAwardListener callback, OrderInfo info, String bonus, int position) {
    this.callback = callback;
    this.info = info;
    this.bonus = bonus;
    this.position = position;
  }

  @Override
  public final void call(Object o) {
    BatchData data = (BatchData) o;
    this.callback.fragment.closeProgress();
    if (data.getStatus().equals("0000")) {
      this.info.checkBonusStatus = "1";
      // The action string sent with the request becomes checkBonus and modifiedMoney is cleared;
      // only the row at the position captured at tap time is redrawn.
      this.info.checkBonus = this.bonus;
      this.info.modifiedMoney = "";
      this.callback.fragment.adapter.notifyItemChanged(this.position);
    }
    this.callback.fragment.showToast(data.getMessage());
  }
}
