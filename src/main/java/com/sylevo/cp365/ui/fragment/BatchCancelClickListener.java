/*
 * Dialog button handler that passes action 0 to the given check listener and then dismisses the
 * dialog.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.DialogInterface;

import com.sylevo.cp365.callback.IntCheckListener;

final class BatchCancelClickListener implements DialogInterface.OnClickListener {
    final BaseFragment fragment;
    final IntCheckListener listener;

    BatchCancelClickListener(BaseFragment fragment, final IntCheckListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        (new Object[1])[0] = "";
        // When the listener is a BatchSubmitConfirmListener, action 0 starts the batch submit.
        listener.canHandle(0);
        dialog.dismiss();
    }
}
