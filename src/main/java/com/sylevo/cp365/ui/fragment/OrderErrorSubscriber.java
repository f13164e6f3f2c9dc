/*
 * Error handler for the handleOrder request from OrderActionListener. It shows the inherited error
 * toast, then closes the progress that onBonusSubmit opened.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class OrderErrorSubscriber extends ErrorToastAction {
    final OrderActionListener parent;

    OrderErrorSubscriber(final OrderActionListener parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        parent.orderFragment.closeProgress();
    }

    @Override
    public void call(Object e) {
        // Calls the override rather than super, so the progress close runs.
        showError((Throwable) e);
    }
}
