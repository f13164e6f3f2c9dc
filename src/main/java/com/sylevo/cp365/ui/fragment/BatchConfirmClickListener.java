/*
 * Dialog button handler that reports action 0 to its check listener and then closes the dialog;
 * its body matches BatchCancelClickListener.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;

import com.sylevo.cp365.callback.IntCheckListener;

final class BatchConfirmClickListener implements DialogInterface.OnClickListener {
    final BaseFragment fragment;
    final IntCheckListener listener;

    BatchConfirmClickListener(BaseFragment fragment, final IntCheckListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        (new Object[1])[0] = "";
        // The listener runs before dismiss, so any progress it opens starts while the dialog is
        // still showing.
        listener.canHandle(0);
        dialog.dismiss();
    }
}
