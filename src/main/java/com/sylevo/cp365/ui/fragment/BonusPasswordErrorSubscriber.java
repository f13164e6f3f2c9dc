/*
 * Error handler for the batch bonus submit. It shows the error toast, closes the progress and
 * unchecks the fragment's single order, so that order does not stay selected after the failure.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class BonusPasswordErrorSubscriber extends ErrorToastAction {
    final BonusPasswordClickListener parent;

    BonusPasswordErrorSubscriber(final BonusPasswordClickListener parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        parent.fragment.closeProgress();
        // Requires singleOrder to be non-null at this point.
        parent.fragment.singleOrder.isChecked = false;
    }

    @Override
    public void call(Object e) {
        showError((Throwable) e);
    }
}
