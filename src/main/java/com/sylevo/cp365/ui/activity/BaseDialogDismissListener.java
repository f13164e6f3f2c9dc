/*
 * Dialog button listener that closes its dialog on any button press, with no other effect on the
 * activity.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;

final class BaseDialogDismissListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    BaseDialogDismissListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
