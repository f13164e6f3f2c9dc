/*
 * Opens BetRecordInfoActivity for the captured order. The intent is built from the order id and
 * the order object, and both building and launching use the context of the holder's item view.
 */
package com.sylevo.cp365.adapter;

import android.content.Intent;
import android.view.View;

import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.ui.activity.BetRecordInfoActivity;

final class OrderDetailClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderListAdapter.ViewHolder holder;
    final OrderInfo info;

    OrderDetailClickListener(OrderListAdapter baseAdapter, OrderListAdapter.ViewHolder holder, OrderInfo info) {
        this.adapter = baseAdapter;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent i_orderInfo = BetRecordInfoActivity.createIntent(holder.itemView.getContext(), info.getOrderid(), info);
        holder.itemView.getContext().startActivity(i_orderInfo);
    }
}
