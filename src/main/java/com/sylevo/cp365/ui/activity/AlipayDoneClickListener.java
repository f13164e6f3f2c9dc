package com.sylevo.cp365.ui.activity;

import android.view.View;

final class AlipayDoneClickListener implements View.OnClickListener {
    final AlipayActivity activity;

    AlipayDoneClickListener(AlipayActivity activity) {
        this.activity = activity;
    }

    // The submit reads the coupon back from this label, after "已选择".
    @Override
    public final void onClick(View view) {
        if (this.activity.couponSelected) {
            this.activity.couponBtn.setText("已选择" + this.activity.selectedCoupon);
        }
        this.activity.couponDialog.dismiss();
    }
}
