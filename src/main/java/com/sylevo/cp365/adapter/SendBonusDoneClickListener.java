package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.cp365.caibodata.OrderInfo;

/**
 * The "bonus sent" button of an order row: asks for confirmation before the order is marked.
 */
final class SendBonusDoneClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderListAdapter.ViewHolder holder;
    final OrderInfo info;

    SendBonusDoneClickListener(OrderListAdapter adapter, OrderListAdapter.ViewHolder holder, OrderInfo info) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        OrderListAdapter.showBonusSentDialog(adapter, holder, info);
    }
}
