/*
 * Dialog button listener that reports the press to an IntCheckListener by calling canHandle(0),
 * then dismisses the dialog.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;

import com.sylevo.cp365.callback.IntCheckListener;

final class DialogCallbackClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;
    final IntCheckListener listener;

    DialogCallbackClickListener(BaseActivity activity, IntCheckListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object[] args = new Object[1];
        args[0] = "";
        // The callback runs before dismiss; its boolean result does not change what happens next.
        this.listener.canHandle(0);
        dialogInterface.dismiss();
    }
}
