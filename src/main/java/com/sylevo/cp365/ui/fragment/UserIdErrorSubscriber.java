/*
 * Error handler for the user-id lookup from OrderActionListener.onOrderAction. It shows the
 * inherited error toast and closes the progress that the lookup opened.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class UserIdErrorSubscriber extends ErrorToastAction {
    final OrderActionListener parent;

    UserIdErrorSubscriber(final OrderActionListener parent, Context context) {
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
        // Goes through the override so the progress closes.
        showError((Throwable) e);
    }
}
