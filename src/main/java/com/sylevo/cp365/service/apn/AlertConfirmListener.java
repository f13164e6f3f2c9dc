/*
 * Dismisses the dialog it is attached to on any button, whatever index is passed as which.
 */
package com.sylevo.cp365.service.apn;

import android.content.DialogInterface;

/**
 * Closes the alert that ShowAlertReceiver shows.
 */
final class AlertConfirmListener implements DialogInterface.OnClickListener {

    final ShowAlertReceiver receiver;

    AlertConfirmListener(ShowAlertReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
