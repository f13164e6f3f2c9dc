/*
 * When the positive button of the delivery confirmation dialog is pressed, posts an ItemData event
 * with code 4 and the order's id and order number. The order is read from the
 * DeliveredConfirmClickListener that created it.
 */
package com.sylevo.cp365.adapter;

import android.content.DialogInterface;

import com.sylevo.cp365.model.ItemData;

import de.greenrobot.event.EventBus;

final class DeliveredDialogClickListener implements DialogInterface.OnClickListener {

    	final DeliveredConfirmClickListener parent;
		DeliveredDialogClickListener(DeliveredConfirmClickListener parent) {
    		this.parent = parent;
		}

    	@Override
    	public final void onClick(DialogInterface dialog, int which) {
    		EventBus.getDefault().post(new ItemData(4, parent.info.getId(), parent.info.getOrderid()));
    	}
    }
