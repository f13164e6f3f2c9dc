/*
 * Turns a tap on an order's first action button into an ItemData event on the default EventBus.
 * The event carries code 1 in lucky mode and 0 otherwise, plus the order's id and order number.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.model.ItemData;

import de.greenrobot.event.EventBus;

final class AcceptClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;
    final OrderInfo info;

    AcceptClickListener(OrderExpandableAdapter orderExpandableAdapter, OrderInfo orderInfo) {
        this.adapter = orderExpandableAdapter;
        this.info = orderInfo;
    }

    @Override
    public final void onClick(View v) {
        EventBus.getDefault().post(new ItemData(this.adapter.luckyMode ? 1 : 0, this.info.getId(), this.info.getOrderid()));
    }
}
