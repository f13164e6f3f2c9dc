/*
 * Closes the coupon dialog without touching couponSelected or selectedCoupon, so a choice tapped
 * before cancelling stays recorded.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

final class AlipayCancelClickListener implements View.OnClickListener {
    final AlipayActivity activity;

    AlipayCancelClickListener(AlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.couponDialog.dismiss();
    }
}
