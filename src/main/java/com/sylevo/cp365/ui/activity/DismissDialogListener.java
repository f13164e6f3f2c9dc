/*
 * Dialog button listener that dismisses the dialog it was clicked in. The AboutUpdateCallback it
 * holds is stored but never read here.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final AboutUpdateCallback callback;

    DismissDialogListener(AboutUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
