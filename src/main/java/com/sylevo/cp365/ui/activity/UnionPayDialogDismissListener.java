/*
 * Dialog button listener that only dismisses the dialog that was clicked; the stored activity and
 * the button index are not used.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;

final class UnionPayDialogDismissListener implements android.content.DialogInterface.OnClickListener {

    final Recharge_UnionPay_NewActivity activity;

    UnionPayDialogDismissListener(Recharge_UnionPay_NewActivity recharge_UnionPay_NewActivity) {
        this.activity = recharge_UnionPay_NewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
