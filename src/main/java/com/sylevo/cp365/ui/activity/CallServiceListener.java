/*
 * Choice handler for the service-phone dialog in Recharge_UnionPay_NewActivity: the first item
 * starts a call to servicePhone, and every choice closes the dialog.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class CallServiceListener implements DialogInterface.OnClickListener {

    final Recharge_UnionPay_NewActivity activity;

    CallServiceListener(Recharge_UnionPay_NewActivity recharge_UnionPay_NewActivity) {
        this.activity = recharge_UnionPay_NewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.CALL");
            // ACTION_CALL places the call directly rather than opening the dialer, which requires
            // the CALL_PHONE permission.
            intent.setData(Uri.parse("tel:" + this.activity.servicePhone));
            this.activity.startActivity(intent);
        }
        dialogInterface.dismiss();
    }
}
