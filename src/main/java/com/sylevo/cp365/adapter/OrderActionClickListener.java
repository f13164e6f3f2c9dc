/*
 * Click handler that passes its captured order to onOrderAction on the adapter's item listener.
 * The listener is read at click time, and without one the click is ignored.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.cp365.caibodata.OrderInfo;

final class OrderActionClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderInfo info;

    OrderActionClickListener(OrderListAdapter baseAdapter, OrderInfo info) {
        this.adapter = baseAdapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onOrderAction(info);
        }
    }
}
