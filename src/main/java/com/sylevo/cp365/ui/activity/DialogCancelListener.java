/*
 * Dialog button listener that only cancels the dialog; the stored activity is not used. On
 * Android, cancel also runs any cancel listener set on the dialog before dismissing it.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
    final BetRecordInfoActivity activity;

    DialogCancelListener(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
