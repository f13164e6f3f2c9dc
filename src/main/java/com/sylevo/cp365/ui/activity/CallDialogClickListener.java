/*
 * Handles a choice in the service-call dialog on the cash detail screen. Choosing item 0 starts a
 * phone call to the activity's servicePhone through a CALL intent; any choice then closes the
 * dialog.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class CallDialogClickListener implements DialogInterface.OnClickListener {
    final CashInfoDetailActivity activity;

    CallDialogClickListener(CashInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.CALL");
            // The "tel:" prefix turns the bare number into a telephone URI that the call intent
            // can dial.
            intent.setData(Uri.parse("tel:" + this.activity.servicePhone));
            this.activity.startActivity(intent);
        }
        dialog.dismiss();
    }
}
