/*
 * Confirm button of the discount-code dialog: once a row has been picked, it writes the chosen
 * label onto yhmButton as white styled HTML, and it dismisses the dialog in either case.
 */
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
        if (activity.yhmApplied) {
            // the part in brackets is drawn in a smaller size
            StringBuilder append = new StringBuilder("\u5df2\u9009\u62e9").append(TextStyleUtils.styledText("#ffffff", activity.dpToPx(18), activity.yhmLabel.contains("(") ? activity.yhmLabel.substring(0, activity.yhmLabel.indexOf("(")) + TextStyleUtils.styledText("#ffffff", activity.dpToPx(12), activity.yhmLabel.substring(activity.yhmLabel.indexOf("("))) : activity.yhmLabel));
            // The text is a fixed prefix plus the styled label; for example, "Card A(5 off)"
            // splits at index 6 into "Card A" at 18dp and "(5 off)" at 12dp, and fromHtml turns
            // the markup into spans.
            activity.yhmButton.setText(activity.helper.fromHtml(append.toString()));
        }
        activity.yhmDialog.dismiss();
    }
}
