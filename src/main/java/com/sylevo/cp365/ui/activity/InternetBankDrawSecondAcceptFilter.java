/*
 * IntCheckListener for InternetBankDrawActivity whose canHandle accepts every int.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class InternetBankDrawSecondAcceptFilter implements IntCheckListener {
    final InternetBankDrawActivity activity;

    InternetBankDrawSecondAcceptFilter(InternetBankDrawActivity internetBankDrawActivity) {
        this.activity = internetBankDrawActivity;
    }

    @Override
    public final boolean canHandle(int paramInt) {
        // The argument is ignored, so no value is ever rejected.
        return true;
    }
}
