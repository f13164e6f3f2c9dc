/*
 * Reacts to an action on an order row by showing a progress dialog and sending a bonus-check
 * request. The request carries the order's owner, the current account's user name, the order id,
 * the action and the lottery type. It runs on a new thread, and its reply reaches
 * BonusSuccessAction or BonusErrorSubscriber on the main thread; both close the dialog.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.callback.OrderActionListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class BonusAwardListener implements OrderActionListener {
  final OrderListFragment fragment;

  BonusAwardListener(OrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onOrderAction(OrderInfo info, String action, int position) {
    this.fragment.showProgress("请稍后");
    String user = CaiboApp.getInstance().getCurrentAccount().userName;
    this.fragment.api.checkBonus(info.getOwernerUser(), user, info.getOrderid(), action, info.getLotteryType()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new BonusSuccessAction(this, info, action, position), new BonusErrorSubscriber(this, this.fragment.getActivity()));
  }
}
