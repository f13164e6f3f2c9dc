/*
 * Dialog callback for InternetBankDrawActivity that ignores the button number, does nothing and
 * always returns true.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class DialogDismissListener implements IntCheckListener {
    final InternetBankDrawActivity activity;

    DialogDismissListener(InternetBankDrawActivity activity) {
        this.activity = activity;
    }

    public boolean canHandle(int no) {
        return true;
    }
}
