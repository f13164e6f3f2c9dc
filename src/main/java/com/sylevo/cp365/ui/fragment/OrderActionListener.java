/*
 * Carries out the per-order actions that the order list adapter calls back with. Each action is an
 * async API call whose callbacks arrive on the main thread. Messaging looks up the owner's user id
 * before opening a letter screen. Bonus submit sends a handleOrder request. Bonus action hands off
 * to the fragment's checkAndPay flow, and status update posts to getBounsState. Every subscriber
 * reaches the fragment through orderFragment.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.adapter.OrderActionCallback;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.caibodata.ResultBean;

import java.util.Hashtable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class OrderActionListener implements OrderActionCallback {
    final OrderListFragment orderFragment;

    OrderActionListener(final OrderListFragment fragment) {
        this.orderFragment = fragment;
    }

    @Override
    public void onOrderAction(OrderInfo orderInfo) {
        orderFragment.showProgress("请稍后");
        // UserIdSubscriber and UserIdErrorSubscriber both close the progress shown above.
        orderFragment.api.getUserIdByUserName(orderInfo.getOwernerUser()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new UserIdSubscriber(OrderActionListener.this), new UserIdErrorSubscriber(OrderActionListener.this, orderFragment.getActivity()));
    }

    @Override
    public void onBonusSubmit(String id, final String username) {
        orderFragment.showProgress("请稍候");
        // Sends the fixed value "4", the current account's merchant number and user name, and the
        // given owner user name.
        orderFragment.api.handleOrder("4", id, CaiboApp.getInstance().getCurrentAccount().merchant_no, CaiboApp.getInstance().getCurrentAccount().userName, username).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                new HandleOrderSubscriber(OrderActionListener.this), new OrderErrorSubscriber(OrderActionListener.this, orderFragment.getActivity()));
    }

    @Override
    public void onBonusAction(OrderInfo orderInfo) {
        // singleOrder must be set before checkAndPay, because the bonus subscribers later read it
        // and uncheck it.
        orderFragment.singleOrder = orderInfo;
        orderFragment.checkAndPay((byte) 2);
    }

    @Override
    public void onOrderStatusUpdate(String id, String status) {
        String userName = CaiboApp.getInstance().getCurrentAccount().userName;
        Hashtable<String, String> params = new Hashtable<>();
        params.put("userName", userName);
        params.put("orderId", id);
        params.put("bounsStatus", status);
        // This request shows no progress, so its subscribers do not close any.
        orderFragment.api.requestCaiboApi(params, "getBounsState", ResultBean.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BonusResultSubscriber(OrderActionListener.this), new BonusResultErrorSubscriber(OrderActionListener.this, orderFragment.getActivity()));
    }
}
