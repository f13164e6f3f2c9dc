/*
 * Records the tapped coupon's info and marks a selection; the button label changes later, only
 * when Done is pressed.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.AdapterView;

final class AlipayCouponItemClickListener implements AdapterView.OnItemClickListener {
    final AlipayActivity activity;

    AlipayCouponItemClickListener(AlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.couponSelected = true;
        // The position indexes couponItems directly, so the list shown must stay aligned with it.
        this.activity.selectedCoupon = this.activity.couponItems.get(i).getInfo();
    }
}
