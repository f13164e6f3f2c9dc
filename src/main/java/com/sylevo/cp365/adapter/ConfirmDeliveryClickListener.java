/*
 * Handles a tap on an order row's accept button and may open a confirmation dialog. It returns at
 * once when the order's ticket status is empty or is "0", "-", "1" or "5", or when its ticket
 * method is not "1". Otherwise the dialog opens, and confirming it hands off to
 * ConfirmDialogListener, which reads this listener's order and adapter fields.
 */
package com.sylevo.cp365.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.o2o.master.R;

final class ConfirmDeliveryClickListener implements View.OnClickListener {
    final OrderInfo orderInfo;
    final OrderListAdapter adapter;
    final OrderListAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The empty check runs first, so the equals comparisons only see a status with content;
        // any listed status makes the tap do nothing.
        if ((StringUtils.isEmpty(orderInfo.getTicketstatus())) || (orderInfo.getTicketstatus().equals("0")) || (orderInfo.getTicketstatus().equals("-")) || (orderInfo.getTicketstatus().equals("1")) || (orderInfo.getTicketstatus().equals("5"))) {
            return;
        }
        // Only ticket method "1" goes on to the dialog.
        if (!orderInfo.getGetTitcketMethod().equals("1")) {
            return;
        }
        // The dialog takes its context from the accept button. The cancel button has no listener,
        // so it only closes the dialog.
        new AlertDialog.Builder(holder.btn_accept.getContext()).setTitle(holder.btn_accept.getContext().getString(R.string.common_tips)).setMessage("确定已经完成送票了？").setPositiveButton(holder.btn_accept.getContext().getString(R.string.common_confirm), new ConfirmDialogListener(this)).setNegativeButton(holder.btn_accept.getContext().getString(R.string.common_cancle), null).show();
    }

     ConfirmDeliveryClickListener(OrderListAdapter adapter, OrderInfo orderInfo, OrderListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.orderInfo = orderInfo;
        this.holder = holder;
    }
}
