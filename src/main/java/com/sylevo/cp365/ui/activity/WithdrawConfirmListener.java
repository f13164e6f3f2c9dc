/*
 * Confirmation callback for InternetBankDrawActivity. When no is 0, it calls submitWithdraw with
 * the activity's stored card details and current amount input; other values skip it, and the
 * method always returns true.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class WithdrawConfirmListener implements IntCheckListener {
    final InternetBankDrawActivity activity;

    WithdrawConfirmListener(InternetBankDrawActivity activity) {
        this.activity = activity;
    }

    public boolean canHandle(int no) {
        if(no == 0) {
            this.activity.submitWithdraw(this.activity.cardId, this.activity.bankId, this.activity
                    .province, this.activity.city, this.activity.bankName, this.activity.bankFullName, this.activity.minputdrawmoney.getText().toString());
        }
        return true;
    }
}
