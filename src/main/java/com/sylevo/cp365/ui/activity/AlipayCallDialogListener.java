/*
 * Handles a choice in a dialog on the Alipay screen. Choice 0 dials the activity's servicePhone
 * through a CALL intent, and every choice then dismisses the dialog.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class AlipayCallDialogListener implements DialogInterface.OnClickListener {
    final AlipayActivity activity;

    AlipayCallDialogListener(AlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            new Intent();
            // ACTION_CALL dials at once rather than opening the dialer, so it needs the CALL_PHONE
            // permission or startActivity throws a SecurityException.
            this.activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.activity.servicePhone)));
        }
        dialog.dismiss();
    }
}
