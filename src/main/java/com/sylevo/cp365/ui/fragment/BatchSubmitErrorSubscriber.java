/*
 * Error handler for the batch order submit. It shows the inherited error toast and closes the
 * progress that BatchSubmitConfirmListener opened, reached through the parent.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class BatchSubmitErrorSubscriber extends ErrorToastAction {
    final BatchSubmitConfirmListener parent;

    BatchSubmitErrorSubscriber(final BatchSubmitConfirmListener parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        parent.fragment.closeProgress();
    }

    @Override
    public void call(Object e) {
        // Goes through the override so the progress is closed too.
        showError((Throwable) e);
    }
}
