/*
 * Error handler for loading coupons: after the base error toast it hides the coupon button, so no
 * coupon can be picked when the list failed.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.view.View;

import com.sylevo.cp365.api.ErrorToastAction;

final class AlipayCouponListErrorSubscriber extends ErrorToastAction {
    final AlipayActivity activity;

    AlipayCouponListErrorSubscriber(AlipayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void showError(Throwable th) {
        super.showError(th);
        this.activity.couponBtn.setVisibility(View.GONE);
    }

    /**
     * The untyped argument is cast to Throwable before showError handles it.
     */
    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
