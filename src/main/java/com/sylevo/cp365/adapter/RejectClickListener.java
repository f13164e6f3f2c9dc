/*
 * Turns a tap on an order's second action button into an ItemData event with code 2 and the
 * order's id and order number, posted on the default EventBus.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.model.ItemData;

import de.greenrobot.event.EventBus;

final class RejectClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;
    final OrderInfo info;

    RejectClickListener(OrderExpandableAdapter orderExpandableAdapter, OrderInfo orderInfo) {
        this.adapter = orderExpandableAdapter;
        this.info = orderInfo;
    }

    @Override
    public final void onClick(View v) {
        EventBus.getDefault().post(new ItemData(2, this.info.getId(), this.info.getOrderid()));
    }
}
