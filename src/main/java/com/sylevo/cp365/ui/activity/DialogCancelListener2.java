package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class DialogCancelListener2 implements IntCheckListener {
    final InternetBankDrawActivity activity;

    DialogCancelListener2(InternetBankDrawActivity activity) {
        this.activity = activity;
    }

    /**
     * The choice is ignored; this returns true for any value.
     */
    public boolean canHandle(int no) {
        return true;
    }
}
