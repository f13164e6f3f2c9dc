package com.sylevo.cp365.ui.activity;

import android.view.View;

final class DismissDialogListener2 implements View.OnClickListener {

    final Recharge_UnionPay_NewActivity activity;

    DismissDialogListener2(Recharge_UnionPay_NewActivity recharge_UnionPay_NewActivity) {
        this.activity = recharge_UnionPay_NewActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.explainDialog.dismiss();
    }
}
