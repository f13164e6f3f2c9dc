/*
 * Reacts to order-list actions on SearchActivity. A bonus submit posts a handle-order request for
 * the current account and reports through OrderHandleCallback or ActionErrorSubscriber. An order
 * action looks up the order owner's user id and reports through UserLookupCallback or
 * UserLookupErrorSubscriber. Each path shows a loading dialog that all four of those callbacks
 * dismiss, while the bonus action and status update callbacks do nothing.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.adapter.OrderActionCallback;
import com.sylevo.cp365.caibodata.OrderInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class OrderActionHandler
    implements OrderActionCallback {

    final SearchActivity activity;

    OrderActionHandler(SearchActivity searchactivity) {
        super();
        activity = searchactivity;
    }

    @Override
    public final void onBonusAction(OrderInfo orderinfo) {
    }

    @Override
    public final void onBonusSubmit(String s, String s1) {
        activity.showLoading("\u8BF7\u7A0D\u5019");
        // Merchant number and user name are read from the current account at call time.
        // subscribeOn puts the request on the io scheduler even though it is written after
        // observeOn, and observeOn delivers both callbacks on the main thread.
        activity.dataManager.handleOrder("4", s, CaiboApp.getInstance().getCurrentAccount().merchant_no, CaiboApp.getInstance().getCurrentAccount().userName, s1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new OrderHandleCallback(this), new ActionErrorSubscriber(this, activity));
    }

    @Override
    public final void onOrderAction(OrderInfo orderinfo) {
        activity.showLoading("\u8BF7\u7A0D\u540E");
        // The tapped order's owner user name must be resolved to a user id before the letter
        // screen can be opened.
        activity.dataManager.getUserIdByUserName(orderinfo.getOwernerUser()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new UserLookupCallback(this), new UserLookupErrorSubscriber(this, activity));
    }

    @Override
    public final void onOrderStatusUpdate(String s, String s1) {
    }
}
