/*
 * Asks the user to confirm that tickets were delivered before anything is posted. A tap opens an
 * AlertDialog, and only its positive button acts, through DeliveredDialogClickListener. The
 * negative button has no listener, so it just closes the dialog.
 */
package com.sylevo.cp365.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.o2o.master.R;

final class DeliveredConfirmClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;
    final OrderInfo info;
    /**
     * Kept so the dialog builder and its string resources can reach a Context.
     */
    final ViewGroup parent;

    DeliveredConfirmClickListener(OrderExpandableAdapter orderExpandableAdapter, ViewGroup viewGroup,
                                  OrderInfo orderInfo) {
        this.adapter = orderExpandableAdapter;
        this.parent = viewGroup;
        this.info = orderInfo;
    }

    @Override
    public final void onClick(View v) {
        new AlertDialog.Builder(this.parent.getContext()).setTitle(this.parent.getContext().getString(R.string.common_tips)).setMessage("确定已经完成送票了？").setPositiveButton(this.parent.getContext().getString(R.string.common_confirm), new
                DeliveredDialogClickListener(this)).setNegativeButton
                (this.parent.getContext().getString(R.string.common_cancle), null).show();
    }
}
