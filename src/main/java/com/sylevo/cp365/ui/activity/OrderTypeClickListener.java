/*
 * Click listener bound to an order type string. Only the type "dg" opens the dialog through
 * showDanguanDialog; for any other type the click does nothing.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

final class OrderTypeClickListener implements View.OnClickListener {
    final BetRecordInfoActivity activity;
    final String orderType;

    OrderTypeClickListener(BetRecordInfoActivity activity, String orderType) {
        this.activity = activity;
        this.orderType = orderType;
    }

    @Override
    public final void onClick(View v) {
        // orderType must not be null, since equals is called on it.
        if (this.orderType.equals("dg")) {
            BetRecordInfoActivity.showDanguanDialog(this.activity);
        }
    }
}
