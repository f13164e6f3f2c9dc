/*
 * Click listener that closes the activity's explainDialog; that dialog must already exist when the
 * click arrives, since it is dismissed without a null check.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

final class ExplainDialogCloseListener implements View.OnClickListener {

    final Recharge_UnionPay_NewActivity activity;

    ExplainDialogCloseListener(Recharge_UnionPay_NewActivity recharge_UnionPay_NewActivity) {
        this.activity = recharge_UnionPay_NewActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.explainDialog.dismiss();
    }
}
