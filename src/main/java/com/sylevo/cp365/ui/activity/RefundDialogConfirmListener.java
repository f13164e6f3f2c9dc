/*
 * Runs when the refund success dialog is confirmed: it finishes BackMenoyActivity through the
 * callback that built it and always returns false.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class RefundDialogConfirmListener implements IntCheckListener {
    final BackMenoyRefundCallback parent;

    RefundDialogConfirmListener(BackMenoyRefundCallback parent) {
        this.parent = parent;
    }

    @Override
    public final boolean canHandle(int i) {
        parent.activity.finish();
        return false;
    }
}
