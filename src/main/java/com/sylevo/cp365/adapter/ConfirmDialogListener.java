/*
 * Runs when the delivery dialog's positive button is pressed and passes the order's id and order
 * id to the adapter's item listener.
 */
package com.sylevo.cp365.adapter;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final ConfirmDeliveryClickListener outer;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // With no item listener set, confirming does nothing.
        if (outer.adapter.itemListener != null) {
            outer.adapter.itemListener.onBonusSubmit(outer.orderInfo.getId(), outer.orderInfo.getOrderid());
        }
    }

     ConfirmDialogListener(ConfirmDeliveryClickListener outer) {
        this.outer = outer;
    }
}
