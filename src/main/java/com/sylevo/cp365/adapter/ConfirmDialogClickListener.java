/*
 * Dialog button handler that asks the adapter's item listener, read at click time, to set the
 * captured order's status to "1" by order id. It ignores which button was pressed and does nothing
 * without a listener.
 */
package com.sylevo.cp365.adapter;

import android.content.DialogInterface;

import com.sylevo.cp365.caibodata.OrderInfo;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final OrderListAdapter adapter;
    final OrderInfo info;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onOrderStatusUpdate(info.getOrderid(), "1");
        }
    }

    ConfirmDialogClickListener(OrderListAdapter baseAdapter, OrderInfo info) {
        super();
        this.adapter = baseAdapter;
        this.info = info;
    }
}
