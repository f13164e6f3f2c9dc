/*
 * Mirrors a check box's state into the order's isChecked flag, then reports the order and the
 * position fixed at construction to the adapter's bonusListener after each change.
 */
package com.sylevo.cp365.adapter;

import android.widget.CompoundButton;

import com.sylevo.cp365.caibodata.OrderInfo;

final class OrderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final OrderListAdapter adapter;
    final OrderInfo orderInfo;
    final int position;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean check) {
        // The order is updated first so the callback sees the current checked state.
        orderInfo.isChecked = check;
        adapter.bonusListener.onOrderPosition(orderInfo, position);
    }

     OrderCheckedListener(OrderListAdapter adapter, OrderInfo orderInfo, int position) {
        this.adapter = adapter;
        this.orderInfo = orderInfo;
        this.position = position;
    }
}
