/*
 * Forwards a click to the adapter's handleClickViewDetail, using the row holder and order captured
 * at construction, so the adapter does all the work of showing the detail.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.cp365.caibodata.OrderInfo;

final class OrderDetailClickListener2 implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderListAdapter.ViewHolder holder;
    final OrderInfo orderInfo;

    @Override
    public final void onClick(View view) {
        adapter.handleClickViewDetail(holder, orderInfo);
    }

     OrderDetailClickListener2(OrderListAdapter adapter, OrderListAdapter.ViewHolder holder, OrderInfo orderInfo) {
        this.adapter = adapter;
        this.holder = holder;
        this.orderInfo = orderInfo;
    }
}
