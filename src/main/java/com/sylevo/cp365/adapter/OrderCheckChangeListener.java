/*
 * Keeps an order's isChecked flag in step with its check box and reports the order and its stored
 * list position to the adapter's bonusListener on every change.
 */
package com.sylevo.cp365.adapter;

import android.widget.CompoundButton;

import com.sylevo.cp365.caibodata.OrderInfo;

final class OrderCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final OrderInfo orderInfo;
    final OrderListAdapter adapter;
    final int position;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean check) {
        // The flag is set before the callback, so the listener reads the new state.
        orderInfo.isChecked = check;
        adapter.bonusListener.onOrderPosition(orderInfo, position);
    }

     OrderCheckChangeListener(OrderListAdapter adapter, OrderInfo orderInfo, int i) {
        this.adapter = adapter;
        this.orderInfo = orderInfo;
        position = i;
    }
}
