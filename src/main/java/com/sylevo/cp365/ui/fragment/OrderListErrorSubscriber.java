/*
 * Error handler tied to the order list fragment. It shows the inherited error toast and then
 * closes that fragment's progress indicator.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class OrderListErrorSubscriber extends ErrorToastAction {
    final OrderListFragment fragment;

    OrderListErrorSubscriber(OrderListFragment fragment, final Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        fragment.closeProgress();
    }

    @Override
    public void call(Object e) {
        // Goes through the override so the progress closes as well.
        showError((Throwable) e);
    }
}
