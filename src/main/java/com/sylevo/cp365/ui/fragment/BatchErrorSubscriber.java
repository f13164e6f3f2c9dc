/*
 * Error handler for batch requests from the order list. It shows the inherited error toast, then
 * closes the fragment's progress indicator.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class BatchErrorSubscriber extends ErrorToastAction {
    final OrderListFragment fragment;

    BatchErrorSubscriber(OrderListFragment fragment, final Context context) {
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
        // Goes through the overridden showError so the progress is closed as well.
        showError((Throwable) e);
    }
}
