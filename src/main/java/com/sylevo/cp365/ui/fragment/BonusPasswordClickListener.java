/*
 * Runs when the user confirms a bonus payout, using the result of a password check that has
 * already arrived. It shows progress and, when the code is accepted, sends the checked orders to
 * the batchSendBonus endpoint. BonusSubmitSubscriber handles the reply and reads this listener's
 * orders and fragment. BonusPasswordErrorSubscriber handles errors.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.BatchData;
import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;
import java.util.Hashtable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class BonusPasswordClickListener implements DialogInterface.OnClickListener {
    /**
     * Result of the earlier password check; its code decides which branch runs.
     */
    final GetAuthenticationData authData;
    final OrderListFragment fragment;
    /**
     * Raw list of the orders being paid; BonusSubmitSubscriber casts its elements to OrderInfo and
     * uses its size to build the success text.
     */
    final ArrayList orders;

    BonusPasswordClickListener(OrderListFragment fragment, GetAuthenticationData data, ArrayList orders) {
        this.fragment = fragment;
        authData = data;
        this.orders = orders;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.showProgress("正在批量提交，请稍候");
        final String username = CaiboApp.getInstance().getCurrentAccount().userName;
        // Code 0 means the password was accepted and sends the batch, whose subscribers close the
        // progress. Code 1 shows a wrong-password alert; it and any other code close it here.
        switch (authData.code) {
            case 0:
                // Passes 1 as the first argument and joins ids from this listener's own list, not
                // from the fragment's order list.
                String orderIds = OrderListFragment.joinCheckedIds(1, orders);
                Hashtable<String, String> params = new Hashtable<>();
                params.put("opt_username", username);
                params.put("orderIdstr", orderIds);
                fragment.api.requestCaiboApi(params, "batchSendBonus", BatchData.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                        .subscribe(new BonusSubmitSubscriber(BonusPasswordClickListener.this), new BonusPasswordErrorSubscriber(BonusPasswordClickListener.this, fragment.getActivity()));
                break;
            case 1:
                fragment.closeProgress();
                fragment.showAlert("密码输入错误", fragment.getString(R.string.common_tips));
                break;
            default:
                fragment.closeProgress();
                break;
        }
    }
}
