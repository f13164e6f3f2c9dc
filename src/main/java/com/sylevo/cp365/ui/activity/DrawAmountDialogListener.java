/*
 * Callback for InternetBankDrawActivity whose canHandle takes no action for any value and always
 * reports true.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class DrawAmountDialogListener implements IntCheckListener {
    final InternetBankDrawActivity activity;

    DrawAmountDialogListener(InternetBankDrawActivity activity) {
        this.activity = activity;
    }

    public boolean canHandle(int no) {
        return true;
    }
}
