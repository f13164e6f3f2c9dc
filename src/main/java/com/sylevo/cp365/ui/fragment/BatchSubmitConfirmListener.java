/*
 * Submits all checked orders as one batch when it receives action 0. It shows progress, then sends
 * the joined order ids and the current user name to the batchSendOrder endpoint. The reply goes to
 * BatchSubmitSubscriber and any error to BatchSubmitErrorSubscriber, and both close the progress.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.BatchData;
import com.sylevo.cp365.callback.IntCheckListener;

import java.util.Hashtable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class BatchSubmitConfirmListener implements IntCheckListener {
    final OrderListFragment fragment;

    BatchSubmitConfirmListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canHandle(int action) {
        // Any other action value is ignored.
        if (action == 0) {
            fragment.showProgress("正在批量提交，请稍候");
            final String username = CaiboApp.getInstance().getCurrentAccount().userName;
            // Passes 0 as the first argument and joins ids from the fragment's order list;
            // BonusPasswordClickListener passes 1 with its own list.
            String orderIds = OrderListFragment.joinCheckedIds(0, fragment.orderList);
            Hashtable<String, String> params = new Hashtable<>();
            params.put("orderidArr", orderIds);
            params.put("username", username);
            fragment.api.requestCaiboApi(params, "batchSendOrder", BatchData.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(
                    new BatchSubmitSubscriber(BatchSubmitConfirmListener.this), new BatchSubmitErrorSubscriber(
                            BatchSubmitConfirmListener.this, fragment.getActivity()));
        }
        // Returns false for every action, including the one it handled.
        return false;
    }
}
