/*
 * Dialog callback for InternetBankDrawActivity. Button number 0 submits the withdrawal with the
 * stored card fields and the amount text as it reads at that moment; any other number does
 * nothing, and true is returned in every case.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class WithdrawConfirmDialogListener implements IntCheckListener {
    final InternetBankDrawActivity activity;

    WithdrawConfirmDialogListener(InternetBankDrawActivity activity) {
        this.activity = activity;
    }

    public boolean canHandle(int no) {
        if(no == 0) {
            this.activity.submitWithdraw(this.activity.cardId, this.activity.bankId, this
                    .activity.province, this.activity.city, this.activity.bankName, this.activity
                    .bankFullName, this.activity.minputdrawmoney.getText().toString());
        }
        return true;
    }
}
