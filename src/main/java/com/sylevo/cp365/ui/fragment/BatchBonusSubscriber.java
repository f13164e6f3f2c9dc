/*
 * Handles the reply to a bonus check on one order. It always closes the progress and toasts the
 * server message. On status "0000" it also marks the order's bonus as checked with the holder's
 * label, clears its modified money and redraws that row.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.caibodata.BatchData;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.model.OrderWrapper;

import rx.functions.Action1;

final class BatchBonusSubscriber implements Action1<BatchData> {
    final OrderInfo order;
    final OrderWrapper holder;
    final OrderListFragment fragment;

    BatchBonusSubscriber(OrderListFragment fragment, OrderInfo order, OrderWrapper holder) {
        this.fragment = fragment;
        this.order = order;
        this.holder = holder;
    }

    @Override
    public void call(BatchData batchData) {
        fragment.closeProgress();
        if (batchData.getStatus().equals("0000")) {
            order.checkBonusStatus = "1";
            order.checkBonus = holder.label;
            order.modifiedMoney = "";
            // holder.count is used as the adapter position of the row to redraw.
            fragment.adapter.notifyItemChanged(holder.count);
        }
        fragment.showToast(batchData.getMessage());
    }
}
