/*
 * Error callback for the discount-code list request; besides the inherited error toast, it hides
 * yhmButton, so no code picker is offered when the list failed to load.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.view.View;

import com.sylevo.cp365.api.ErrorToastAction;

final class DiscountListErrorSubscriber extends ErrorToastAction {

    final Recharge_UnionPay_NewActivity activity;

    DiscountListErrorSubscriber(Recharge_UnionPay_NewActivity recharge_UnionPay_NewActivity, Context context) {
        super(context);
        this.activity = recharge_UnionPay_NewActivity;
    }

    @Override
    public final void showError(Throwable th) {
        super.showError(th);
        this.activity.yhmButton.setVisibility(View.GONE);
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
