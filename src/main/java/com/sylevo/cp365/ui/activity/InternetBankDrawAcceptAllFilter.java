package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

/**
 * Check that accepts every int, so nothing passed to it is ever filtered out.
 */
final class InternetBankDrawAcceptAllFilter implements IntCheckListener {
    final InternetBankDrawActivity activity;

    InternetBankDrawAcceptAllFilter(InternetBankDrawActivity paramInternetBankDrawActivity) {
        this.activity = paramInternetBankDrawActivity;
    }

    @Override
    public final boolean canHandle(int paramInt) {
        return true;
    }
}
