package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.account.TextStyleUtils;

final class BankSelectConfirmListener implements View.OnClickListener {

    final Recharge_UnionPay_NewActivity activity;

    BankSelectConfirmListener(Recharge_UnionPay_NewActivity recharge_UnionPay_NewActivity) {
        this.activity = recharge_UnionPay_NewActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.bankSelected) {
            // the part in brackets is drawn in a smaller size
            StringBuilder append = new StringBuilder("\u5df2\u9009\u62e9").append(TextStyleUtils.styledText("#ffffff", activity.dpToPx(18), activity.selectedBankInfo.contains("(") ? activity.selectedBankInfo.substring(0, activity.selectedBankInfo.indexOf("(")) + TextStyleUtils.styledText("#ffffff", activity.dpToPx(12), activity.selectedBankInfo.substring(activity.selectedBankInfo.indexOf("("))) : activity.selectedBankInfo));
            activity.infoTextView.setText(activity.helper.fromHtml(append.toString()));
        }
        activity.bankDialog.dismiss();
    }
}
